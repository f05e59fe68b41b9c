/*
 * Turns one Kotlin callback type into two PermissionFragment handlers selected by callbackIndex,
 * returning Unit either way.
 */
package galnenor.settings.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.PermissionUiState;

public final class PermissionFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final PermissionFragment fragment;

    public PermissionFragmentCallback(PermissionFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // 0 delivers a PermissionUiState; every other index is treated as a Boolean
        // dialog-navigation request.
        switch (this.callbackIndex) {
            case 0:
                this.fragment.onPermissionStateChanged((PermissionUiState)p0);
                return Unit.INSTANCE;
            default:
                // A null Boolean throws NullPointerException when unboxed.
                this.fragment.onDialogNavigationRequested(((Boolean)p0).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
