package galnenor.art.presentation.fragment;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.art.presentation.viewmodel.BaseArtsViewModel;
import galnenor.base.ui.model.ApiStateInfoView;

/**
 * Dispatches one argument to BaseArtsFragment handlers: 0 View, 1 State, 2 List, 3 Boolean, other
 * types ApiStateInfoView. The argument must match that type or the cast throws.
 */
public final class BaseArtsCallback implements Function1 {
    // Selects which callback body runs.
    public final int type;
    public final BaseArtsFragment fragment;

    public BaseArtsCallback(BaseArtsFragment baseArtsFragment, int i) {
        this.type = i;
        this.fragment = baseArtsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseArtsFragment baseArtsFragment = this.fragment;
        switch (this.type) {
            case 0:
                return BaseArtsFragment$onViewCreated$9.onViewClicked(baseArtsFragment, (View) obj);
            case 1:
                return BaseArtsFragment$onViewCreated$9.onState(baseArtsFragment, (BaseArtsViewModel.State) obj);
            case 2:
                return BaseArtsFragment$onViewCreated$9.onItems(baseArtsFragment, (List) obj);
            case 3:
                // The Boolean stays boxed, so a null is handed on rather than throwing here.
                return BaseArtsFragment$onViewCreated$9.onFlagChanged(baseArtsFragment, (Boolean) obj);
            default:
                return BaseArtsFragment$onViewCreated$9.onApiStateInfo(baseArtsFragment, (ApiStateInfoView) obj);
        }
    }
}
