package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function1;

import galnenor.art.domain.model.TalarUserPage;
import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel;
import galnenor.base.ui.model.ApiStateInfoView;

/**
 * The roles of the two held values depend on type. For 0 and 1, first is a
 * BaseTalarUserPageFragment and second a State. Other types swap to a SearchTalarViewModel.State
 * first and a SearchTalarFragment second.
 */
public final class TalarUserPageStateCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * This constructor always builds type 1.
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
                return BaseTalarUserPageFragment$onViewCreated$12.onUserPage((BaseTalarUserPageFragment) this.first, (BaseUserPageViewModel.State) this.second, (TalarUserPage) obj);
            case 1:
                // The state is passed before the fragment here, unlike branch 0.
                return BaseTalarUserPageFragment$onViewCreated$12.onApiStateInfo((BaseUserPageViewModel.State) this.second, (BaseTalarUserPageFragment) this.first, (ApiStateInfoView) obj);
            default:
                return SearchTalarFragment$onViewCreated$4.onApiStateInfo((SearchTalarViewModel.State) this.first, (SearchTalarFragment) this.second, (ApiStateInfoView) obj);
        }
    }

    public TalarUserPageStateCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }
}
