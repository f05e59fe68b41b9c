package galnenor.design.ui.screens.background.onlinegallery.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.viewmodel.UserProfileViewModel;

/**
 * One class serves two one-argument callbacks on the same fragment, and classId chooses between
 * them.
 */
public final class OnlineGalleryFragmentFunction1 implements Function1 {
    public final int classId;
    public final OnlineGalleryFragment fragment;

    public OnlineGalleryFragmentFunction1(OnlineGalleryFragment onlineGalleryFragment, int i) {
        this.classId = i;
        this.fragment = onlineGalleryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 treats obj as PermissibleData. Every other id treats it as
        // UserProfileViewModel.State. A mismatched argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                return OnlineGalleryFragment$onViewCreated$7.applyPermissionState$lambda$1(this.fragment, (PermissibleData) obj);
            default:
                return OnlineGalleryFragment$onViewCreated$9.applyUpgradeState$lambda$3(this.fragment, (UserProfileViewModel.State) obj);
        }
    }
}
