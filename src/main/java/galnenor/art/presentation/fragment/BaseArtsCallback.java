/*
 * Gives a BaseArtsFragment five observer and click handlers behind one Function1 class, so each
 * registration differs only in its type code. The argument is cast to whatever the chosen handler
 * takes, and the result is always Unit.
 */
package galnenor.art.presentation.fragment;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.BaseArtsViewModel;
import galnenor.base.ui.model.ApiStateInfoView;

public final class BaseArtsCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final BaseArtsFragment fragment;

    public BaseArtsCallback(BaseArtsFragment baseArtsFragment, int type) {
        this.type = type;
        this.fragment = baseArtsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseArtsFragment baseArtsFragment = this.fragment;
        // Type 0 takes the clicked View, 1 a BaseArtsViewModel.State, 2 the item list and 3 a
        // Boolean. The Boolean stays boxed, so null reaches finishOrLoadMore as is. Any other
        // value takes an ApiStateInfoView.
        switch (this.type) {
            case 0:
                baseArtsFragment.navigateToGalleryOrRegisterFromSheet((View) obj);
                return Unit.INSTANCE;
            case 1:
                baseArtsFragment.applyState((BaseArtsViewModel.State) obj);
                return Unit.INSTANCE;
            case 2:
                baseArtsFragment.updateArtItems((List) obj);
                return Unit.INSTANCE;
            case 3:
                baseArtsFragment.finishOrLoadMore((Boolean) obj);
                return Unit.INSTANCE;
            default:
                baseArtsFragment.bindEmptyState((ApiStateInfoView) obj);
                return Unit.INSTANCE;
        }
    }
}
