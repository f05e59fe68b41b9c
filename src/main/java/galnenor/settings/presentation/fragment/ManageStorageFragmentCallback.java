/*
 * Bridges a Kotlin single-argument callback to ManageStorageFragment, using callbackIndex to
 * select among the state update, permission navigation and permissible-data handlers; every branch
 * returns Unit.
 */
package galnenor.settings.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.settings.presentation.viewmodel.models.ManageStorageState;

public final class ManageStorageFragmentCallback implements Function1 {
    public final int callbackIndex;
    public final ManageStorageFragment fragment;

    public ManageStorageFragmentCallback(ManageStorageFragment fragment, int callbackIndex) {
        this.callbackIndex = callbackIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Index 0 carries a ManageStorageState, 1 a Boolean; 2 and any larger value reach the
        // default.
        switch (this.callbackIndex) {
            case 0:
                this.fragment.updateState((ManageStorageState)p0);
                return Unit.INSTANCE;
            case 1:
                // Unboxing means a null argument throws NullPointerException before the fragment
                // is called.
                this.fragment.navigateToPermission(((Boolean)p0).booleanValue());
                return Unit.INSTANCE;
            default:
                this.fragment.handlePermissibleData((PermissibleData)p0);
                return Unit.INSTANCE;
        }
    }
}
