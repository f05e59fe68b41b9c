/*
 * Adapts one DesignActivity and a fixed integer into a one-argument Kotlin function, so that a
 * value passed to invoke reaches one of seven activity-side handlers. invoke switches on the
 * integer stored at construction and casts the argument to the type the chosen handler takes. Ids
 * 0 through 5 each pick one handler. Every other id falls to a branch that unpacks a Pair into a
 * memento model and a Boolean. Each branch returns Unit.INSTANCE, and an argument of the wrong
 * type for the id throws ClassCastException.
 */
package galnenor.design.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.PermissibleData;
import galnenor.design.domain.NextDesignScreen;
import galnenor.design.domain.memento.MementoUiModel;
import galnenor.design.ui.layers.LayerUpdateModel;
import galnenor.design.ui.viewmodels.DesignBottomViewModel;
import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel;
import galnenor.design.ui.viewmodels.memento.MementoViewModel;

// Routes each lambda id to the matching DesignActivity callback.
public final class DesignActivityDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke. It is not range-checked, so any value outside 0–5 selects the
     * Pair branch.
     */
    public final int lambdaId;
    public final DesignActivity activity;

    public DesignActivityDispatcher(DesignActivity designActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = designActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        DesignActivity designActivity = this.activity;
        switch (i) {
            case 0:
                IntentImageObserver.Companion.onPermissibleData(designActivity, (PermissibleData) obj);
                return Unit.INSTANCE;
            case 1:
                LayerUpdatesObserver.Companion.handleLayerUpdate(designActivity, (LayerUpdateModel) obj);
                return Unit.INSTANCE;
            case 2:
                DesignActivityScreenCloseKt.onScreenClose(designActivity, (NextDesignScreen) obj);
                return Unit.INSTANCE;
            case 3:
                DesignActivityBottomViewKt.renderState(designActivity, (DesignBottomViewModel.State) obj);
                return Unit.INSTANCE;
            case 4:
                DesignActivityCanvasBoardKt.applyCanvasBackground(designActivity, (DesignBackgroundViewModel.State) obj);
                return Unit.INSTANCE;
            case 5:
                DesignActivityMementoKt.onMementoStateChanged(designActivity, (MementoViewModel.MementoState) obj);
                return Unit.INSTANCE;
            default:
                // This branch is reached by any id other than 0–5, such as 6 or -1. For example,
                // Pair(model, true) becomes applyMemento(model, true).
                Pair pair = (Pair) obj;
                designActivity.applyMemento((MementoUiModel) pair.getFirst(), (Boolean) pair.getSecond());
                return Unit.INSTANCE;
        }
    }
}
