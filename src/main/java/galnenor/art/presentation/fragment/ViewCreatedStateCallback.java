package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function0;

import galnenor.art.presentation.viewmodel.ArtViewModel;
import galnenor.art.presentation.viewmodel.BaseArtsViewModel;
import galnenor.art.presentation.viewmodel.BaseTalarPostsViewModel;
import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel;
import galnenor.art.presentation.viewmodel.TalarPostViewModel;

/**
 * Function0 whose body is chosen by type. The target is cast to whatever that branch expects, so
 * type and target must be paired when the object is built, or invoke throws ClassCastException.
 */
public final class ViewCreatedStateCallback implements Function0 {
    // Selects which callback body runs.
    public final int type;
    public final Object target;

    public ViewCreatedStateCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any type outside 0 to 7, including negatives, falls to the last branch and casts target
        // as a TalarPostViewModel.State.
        switch (this.type) {
            case 0:
                return ArtDetailFragment$onViewCreated$10.onStateAction((ArtViewModel.State) this.target);
            case 1:
                return BaseArtsFragment$onViewCreated$7.onFragmentAction((BaseArtsFragment) this.target);
            case 2:
                return BaseArtsFragment$onViewCreated$9.onStateAction((BaseArtsViewModel.State) this.target);
            case 3:
                return BaseTalarPostsFragment$onViewCreated$6.onFragmentAction((BaseTalarPostsFragment) this.target);
            case 4:
                return BaseTalarPostsFragment$onViewCreated$8.onStateAction((BaseTalarPostsViewModel.State) this.target);
            case 5:
                return BaseTalarUserPageFragment$onViewCreated$12.onStateAction((BaseUserPageViewModel.State) this.target);
            case 6:
                return BaseTalarUserPageFragment$onViewCreated$7.onFragmentAction((BaseTalarUserPageFragment) this.target);
            case 7:
                return SearchTalarFragment$onViewCreated$4.onStateAction((SearchTalarViewModel.State) this.target);
            default:
                return TalarPostFragment$onViewCreated$11.onStateAction((TalarPostViewModel.State) this.target);
        }
    }
}
