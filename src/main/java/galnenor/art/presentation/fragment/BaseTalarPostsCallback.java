/*
 * Bundles the post-list screen's handlers for a BaseTalarPostsFragment into one Function1. The
 * constructor's type code decides which handler the incoming value goes to, and each call returns
 * Unit.
 */
package galnenor.art.presentation.fragment;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.BaseTalarPostsViewModel;
import galnenor.base.ui.model.ApiStateInfoView;

public final class BaseTalarPostsCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final BaseTalarPostsFragment fragment;

    public BaseTalarPostsCallback(BaseTalarPostsFragment baseTalarPostsFragment, int type) {
        this.type = type;
        this.fragment = baseTalarPostsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseTalarPostsFragment baseTalarPostsFragment = this.fragment;
        // Type 0 expects the tapped View, 1 a BaseTalarPostsViewModel.State, 2 the post list and 3
        // a boxed Boolean, which may be passed through as null. Any other code expects an
        // ApiStateInfoView, and a value of the wrong kind throws ClassCastException.
        switch (this.type) {
            case 0:
                baseTalarPostsFragment.onExploreClicked((View) obj);
                return Unit.INSTANCE;
            case 1:
                baseTalarPostsFragment.bindState((BaseTalarPostsViewModel.State) obj);
                return Unit.INSTANCE;
            case 2:
                baseTalarPostsFragment.updatePosts((List) obj);
                return Unit.INSTANCE;
            case 3:
                baseTalarPostsFragment.finishOrLoadMore((Boolean) obj);
                return Unit.INSTANCE;
            default:
                baseTalarPostsFragment.bindEmptyState((ApiStateInfoView) obj);
                return Unit.INSTANCE;
        }
    }
}
