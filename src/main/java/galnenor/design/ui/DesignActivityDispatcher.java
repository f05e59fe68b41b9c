package galnenor.design.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.design.domain.NextDesignScreen;
import galnenor.design.ui.layers.LayerUpdateModel;
import galnenor.design.ui.viewmodels.DesignBottomViewModel;
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel;
import galnenor.design.ui.viewmodels.memento.MementoViewModel;

// Routes each lambda id to the matching DesignActivity callback.
public final class DesignActivityDispatcher implements Function1 {
    /**
     * Picks the callback in invoke(). Ids 0 to 5 have their own cases, and any other value goes to
     * the toolbar pair handler.
     */
    public final int lambdaId;
    public final DesignActivity activity;

    public DesignActivityDispatcher(DesignActivity designActivity, int i) {
        this.lambdaId = i;
        this.activity = designActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        DesignActivity designActivity = this.activity;
        switch (i) {
            case 0:
                return DesignActivity$observeIntentImage$1.handleIntentImage(designActivity, (PermissibleData) obj);
            case 1:
                return DesignActivity$observeLayerUpdates$1.handleLayerUpdate(designActivity, (LayerUpdateModel) obj);
            case 2:
                return DesignActivity$observeScreenClose$1.handleNextScreen(designActivity, (NextDesignScreen) obj);
            case 3:
                return DesignActivity$setupBottomView$3.renderBottomState(designActivity, (DesignBottomViewModel.State) obj);
            case 4:
                return DesignActivity$setupCanvasBoard$1.renderBackgroundState(designActivity, (DesignBackgroundViewModel.State) obj);
            case 5:
                return DesignActivity$setupToolbar$2.renderMementoState(designActivity, (MementoViewModel.MementoState) obj);
            default:
                return DesignActivity$setupToolbar$3.handleToolbarPair(designActivity, (Pair) obj);
        }
    }
}
