package galnenor.settings.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.model.PermissionUiState;

/**
 * Index 0 forwards the permission state; any other index requests dialog navigation.
 */
public final class PermissionFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final PermissionFragment fragment;

    public PermissionFragmentCallback(PermissionFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.callbackIndex) {
            case 0:
                return PermissionFragment$onViewCreated$1.onPermissionStateChanged(this.fragment, (PermissionUiState)p0);
            default:
                // The Boolean is unboxed here, so a null value throws NullPointerException.
                return PermissionFragment$onViewCreated$2.onDialogNavigationRequested(this.fragment, ((Boolean)p0).booleanValue());
        }
    }
}
