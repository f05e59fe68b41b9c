/*
 * Answers questions a fragment asks once its view is created. Each instance holds one fragment or
 * view-model state as an untyped target, and the type code picks the query. Queries return either
 * the host activity or a Boolean about whether data has arrived, with the shared hasItems check
 * used for the list states.
 */
package galnenor.art.presentation.fragment;

import kotlin.jvm.functions.Function0;

import java.util.List;

import galnenor.base.domain.DeferredDataKt;

import galnenor.art.presentation.viewmodel.ArtViewModel;
import galnenor.art.presentation.viewmodel.BaseArtsViewModel;
import galnenor.art.presentation.viewmodel.BaseTalarPostsViewModel;
import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;
import galnenor.art.presentation.viewmodel.SearchTalarViewModel;
import galnenor.art.presentation.viewmodel.TalarPostViewModel;

public final class ViewCreatedStateCallback implements Function0 {
    // Selects which callback body runs.
    public final int type;
    public final Object target;

    public ViewCreatedStateCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 and 8 and above ask whether the art is retrieved. Types 1, 3 and 6 return the
        // host activity, and 2, 4, 5 and 7 ask whether a list holds items.
        switch (this.type) {
            case 0:
                return DeferredDataKt.isRetrievedState(((ArtViewModel.State) this.target).getArt());
            case 1:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                return ((BaseArtsFragment) this.target).requireActivity();
            case 2:
                // The primitive result is autoboxed to Boolean to satisfy Function0's Object
                // return.
                return hasItems(((BaseArtsViewModel.State) this.target).getArts().getData());
            case 3:
                return ((BaseTalarPostsFragment) this.target).requireActivity();
            case 4:
                return hasItems(((BaseTalarPostsViewModel.State) this.target).getArts().getData());
            case 5:
                return hasItems(((BaseUserPageViewModel.State) this.target).getArts().getData());
            case 6:
                return ((BaseTalarUserPageFragment) this.target).requireActivity();
            case 7:
                return hasItems(((SearchTalarViewModel.State) this.target).getUsers().getData());
            default:
                return DeferredDataKt.isRetrievedState(((TalarPostViewModel.State) this.target).getArt());
        }
    }

    // A list counts as having items only when it is present and not empty.
    private static boolean hasItems(List<?> data) {
        // For example, null gives false, an empty list gives false and a one-element list gives
        // true.
        return data != null && !data.isEmpty();
    }
}
