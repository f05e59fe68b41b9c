/*
 * A one-argument callback that casts its argument to View and passes it, together with the stored
 * PermissionFragment, to a fragment helper chosen by id. Id 0 calls navigateBack, id 1 calls
 * openMoveDirectory, and any other id calls openFolderTree. A non-View argument throws
 * ClassCastException.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.fragment.PermissionFragment;

public final class PermissionViewHandler implements Function1 {
    public final int id;
    public final PermissionFragment fragment;

    public PermissionViewHandler(PermissionFragment permissionFragment, int id) {
        this.id = id;
        this.fragment = permissionFragment;
    }

    @Override
    public final Object invoke(Object viewArg) {
        View view = (View) viewArg;
        switch (this.id) {
            case 0:
                return PermissionFragment.navigateBack(this.fragment, view);
            case 1:
                return PermissionFragment.openMoveDirectory(this.fragment, view);
            default:
                return PermissionFragment.openFolderTree(this.fragment, view);
        }
    }
}
