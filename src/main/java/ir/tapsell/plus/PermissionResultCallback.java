/*
 * Activity-result callback for PermissionFragment that kind routes to one of two static handlers.
 * Kind 0 passes the result on as a Map, and any other kind passes it as an ActivityResult. The
 * cast fails if the registered contract delivers the other type.
 */
package ir.tapsell.plus;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import galnenor.settings.presentation.fragment.PermissionFragment;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionFragment fragment;
    public final int kind;

    @Override
    public final void onActivityResult(final Object o) {
        switch (this.kind) {
            default: {
                PermissionFragment.onFolderPermissionResult(this.fragment, (ActivityResult)o);
                break;
            }
            case 0: {
                PermissionFragment.onPermissionResult(this.fragment, (Map)o);
                break;
            }
        }
    }

    /**
     * Each registration needs its own instance, because kind is fixed here and cannot change.
     */
    public PermissionResultCallback(final PermissionFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
