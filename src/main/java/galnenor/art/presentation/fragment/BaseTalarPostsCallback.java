package galnenor.art.presentation.fragment;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.BaseTalarPostsViewModel;
import galnenor.base.ui.model.ApiStateInfoView;

/**
 * Same argument layout as BaseArtsCallback, for BaseTalarPostsFragment: 0 View, 1 State, 2 List, 3
 * Boolean, other types ApiStateInfoView. The argument must match the chosen type or the cast
 * throws.
 */
public final class BaseTalarPostsCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final BaseTalarPostsFragment fragment;

    public BaseTalarPostsCallback(BaseTalarPostsFragment baseTalarPostsFragment, int i) {
        this.type = i;
        this.fragment = baseTalarPostsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseTalarPostsFragment baseTalarPostsFragment = this.fragment;
        switch (this.type) {
            case 0:
                return BaseTalarPostsFragment$onViewCreated$8.onViewClicked(baseTalarPostsFragment, (View) obj);
            case 1:
                return BaseTalarPostsFragment$onViewCreated$8.onState(baseTalarPostsFragment, (BaseTalarPostsViewModel.State) obj);
            case 2:
                return BaseTalarPostsFragment$onViewCreated$8.onItems(baseTalarPostsFragment, (List) obj);
            case 3:
                // The Boolean stays boxed, so a null is handed on rather than throwing here.
                return BaseTalarPostsFragment$onViewCreated$8.onFlagChanged(baseTalarPostsFragment, (Boolean) obj);
            default:
                return BaseTalarPostsFragment$onViewCreated$8.onApiStateInfo(baseTalarPostsFragment, (ApiStateInfoView) obj);
        }
    }
}
