package galnenor.design.ui.screens.shared.vitrine.base;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;

/**
 * A single Function1 class serves five fragment callbacks. classId picks the handler and the type
 * the argument is cast to.
 */
public final class BaseVitrinePhotosCallback implements Function1 {
    // Selects which fragment callback this instance dispatches to.
    public final int classId;
    public final BaseVitrinePhotosFragment fragment;

    public BaseVitrinePhotosCallback(BaseVitrinePhotosFragment baseVitrinePhotosFragment, int classId) {
        this.classId = classId;
        this.fragment = baseVitrinePhotosFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int classId = this.classId;
        BaseVitrinePhotosFragment baseVitrinePhotosFragment = this.fragment;
        // Any classId other than 0 to 3 goes to the View handler. A wrong id therefore fails at
        // the cast unless the argument is a View; the call is never silently dropped.
        switch (classId) {
            case 0:
                return BaseVitrinePhotosFragment$onViewCreated$4.handlePermissibleData$lambda$5(baseVitrinePhotosFragment, (PermissibleData) obj);
            case 1:
                return BaseVitrinePhotosFragment$onViewCreated$4.updateAdaptersFromState$lambda$7(baseVitrinePhotosFragment, (BaseVitrinePhotosViewModel.State) obj);
            case 2:
                return BaseVitrinePhotosFragment$onViewCreated$4.navigateToGalleryPermission$lambda$8(baseVitrinePhotosFragment, (Boolean) obj);
            case 3:
                return BaseVitrinePhotosFragment$onViewCreated$4.showEmptyState$lambda$10(baseVitrinePhotosFragment, (ApiStateInfoView) obj);
            default:
                return BaseVitrinePhotosFragment$onViewCreated$4.navigateToVitrine$lambda$11(baseVitrinePhotosFragment, (View) obj);
        }
    }
}
