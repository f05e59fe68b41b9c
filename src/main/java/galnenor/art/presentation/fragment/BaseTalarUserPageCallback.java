/*
 * Dispatches user-page events to a BaseTalarUserPageFragment through one Function1, selected by
 * the type code. Each branch casts the argument for its handler and returns Unit.
 */
package galnenor.art.presentation.fragment;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.BaseUserPageViewModel;

public final class BaseTalarUserPageCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final BaseTalarUserPageFragment fragment;

    public BaseTalarUserPageCallback(BaseTalarUserPageFragment baseTalarUserPageFragment, int type) {
        this.type = type;
        this.fragment = baseTalarUserPageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseTalarUserPageFragment baseTalarUserPageFragment = this.fragment;
        // Type 0 renders a BaseUserPageViewModel.State, 1 updates the post list and 2 passes a
        // boxed Boolean, null included, to popOrLoadMore. Any other type treats the argument as
        // the clicked upload View.
        switch (this.type) {
            case 0:
                baseTalarUserPageFragment.renderState((BaseUserPageViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                baseTalarUserPageFragment.updatePosts((List) obj);
                return Unit.INSTANCE;
            case 2:
                baseTalarUserPageFragment.popOrLoadMore((Boolean) obj);
                return Unit.INSTANCE;
            default:
                baseTalarUserPageFragment.onUploadClicked((View) obj);
                return Unit.INSTANCE;
        }
    }
}
