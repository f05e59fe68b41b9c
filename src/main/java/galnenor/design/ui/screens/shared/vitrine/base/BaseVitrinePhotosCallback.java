/*
 * Adapts BaseVitrinePhotosFragment callbacks to Kotlin's single-argument function type, so one
 * class can serve as several listeners. Each instance holds a fragment and a fixed classId. invoke
 * casts its argument to the type that classId expects, forwards it to the matching fragment
 * method, and returns Unit.INSTANCE, as a Unit-returning Kotlin function must.
 */
package galnenor.design.ui.screens.shared.vitrine.base;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.base.ui.model.ApiStateInfoView;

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
        // For example, classId 1 casts the argument to BaseVitrinePhotosViewModel.State and calls
        // setAdapters.
        switch (classId) {
            case 0:
                baseVitrinePhotosFragment.handlePermissibleData((PermissibleData) obj);
                return Unit.INSTANCE;
            case 1:
                baseVitrinePhotosFragment.setAdapters((BaseVitrinePhotosViewModel.State) obj);
                return Unit.INSTANCE;
            case 2:
                baseVitrinePhotosFragment.navigateToGalleryPermission((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                baseVitrinePhotosFragment.showEmptyState((ApiStateInfoView) obj);
                return Unit.INSTANCE;
            // Any classId outside 0 to 3 lands here, so the argument is treated as a View and a
            // value of another type throws ClassCastException.
            default:
                baseVitrinePhotosFragment.navigateToVitrine((View) obj);
                return Unit.INSTANCE;
        }
    }
}
