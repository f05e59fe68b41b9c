package galnenor.design.ui.screens.background.onlinegallery.fragment;

import kotlin.jvm.functions.Function0;

import galnenor.base.domain.PermissibleData;

/**
 * One class stands for two no-argument lambdas, and classId chooses which one runs.
 */
public final class OnlineGalleryIndexedFunction0 implements Function0 {
    public final int classId;
    public final Object capture;

    public OnlineGalleryIndexedFunction0(Object obj, int i) {
        this.classId = i;
        this.capture = obj;
    }

    @Override
    public final Object invoke() {
        // Id 0 expects capture to be PermissibleData. Any other id expects an
        // OnlineGalleryFragment, otherwise the cast throws.
        switch (this.classId) {
            case 0:
                return OnlineGalleryFragment$onViewCreated$7.applyPermissionState$lambda$1$lambda$0((PermissibleData) this.capture);
            default:
                return OnlineGalleryFragment$onViewCreated$8.getDataList$lambda$2$lambda$0((OnlineGalleryFragment) this.capture);
        }
    }
}
