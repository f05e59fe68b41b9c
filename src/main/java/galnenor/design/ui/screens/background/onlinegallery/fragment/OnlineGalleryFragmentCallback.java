/*
 * Routes a single callback argument to one of two fragment update methods, picking the method by
 * the integer given at construction.
 */
package galnenor.design.ui.screens.background.onlinegallery.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;

public final class OnlineGalleryFragmentCallback implements Function1 {
    public final int classId;
    public final OnlineGalleryFragment fragment;

    public OnlineGalleryFragmentCallback(OnlineGalleryFragment onlineGalleryFragment, int classId) {
        this.classId = classId;
        this.fragment = onlineGalleryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the permission branch. Any other value, such as 1, falls to the upgrade
        // branch. An argument of the wrong type throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                this.fragment.applyPermissionState((PermissibleData) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.applyUpgradeState((UserProfileViewModel.State) obj);
                return Unit.INSTANCE;
        }
    }
}
