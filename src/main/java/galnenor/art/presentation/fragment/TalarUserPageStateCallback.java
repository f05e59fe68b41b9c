/*
 * Binds data into user-page and search screens when that data arrives. It keeps two captured
 * objects, and the type code decides how they are cast and combined with the argument.
 */
package galnenor.art.presentation.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.domain.model.TalarUserPage;
import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel;
import galnenor.base.ui.model.ApiStateInfoView;

public final class TalarUserPageStateCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Always builds the type 1 empty-state binder, storing the fragment as first and the state as
     * second.
     */
    public TalarUserPageStateCallback(BaseTalarUserPageFragment baseTalarUserPageFragment, BaseUserPageViewModel.State state) {
        this.type = 1;
        this.second = state;
        this.first = baseTalarUserPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((BaseTalarUserPageFragment) this.first).bindUserPage((BaseUserPageViewModel.State) this.second, (TalarUserPage) obj);
                return Unit.INSTANCE;
            case 1:
                ((BaseTalarUserPageFragment) this.first).bindEmptyState((BaseUserPageViewModel.State) this.second, (ApiStateInfoView) obj);
                return Unit.INSTANCE;
            // Here the order flips: first must be the SearchTalarViewModel.State and second the
            // SearchTalarFragment.
            default:
                ((SearchTalarFragment) this.second).showEmptyMessage((SearchTalarViewModel.State) this.first, (ApiStateInfoView) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller chooses the type and must order first and second the way that branch casts them.
     */
    public TalarUserPageStateCallback(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
