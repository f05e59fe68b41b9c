/*
 * Lets a ManageStorageFragment handler be passed as a one-argument function: kind 0 forwards a
 * View to onNavigationIconClicked, and any other kind forwards a Boolean to updateScrollElevation.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.settings.presentation.fragment.ManageStorageFragment;

public final class ManageStorageLambda implements Function1 {
    public final int kind;
    public final ManageStorageFragment fragment;

    public ManageStorageLambda(ManageStorageFragment manageStorageFragment, int kind) {
        this.kind = kind;
        this.fragment = manageStorageFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return ManageStorageFragment.onNavigationIconClicked(this.fragment, (View) argument);
            default:
                return ManageStorageFragment.updateScrollElevation(this.fragment, (Boolean) argument);
        }
    }
}
