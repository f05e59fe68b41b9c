package galnenor.design.ui

import kotlin.Pair
import galnenor.base.ui.observe
import galnenor.design.domain.memento.MementoUiModel

internal object DesignActivitySetupToolbarObserver {

    /**
     * Forwards every emitted memento pair to the activity's applyMemento, passing the second
     * value (isUndo) through unchanged.
     */
    suspend fun observeMemento(activity: DesignActivity) {
        with(activity) {
            mementoViewModel.memento.observe { mementoUiModelPair ->
                DesignActivitySetupToolbarObserver.applyMemento(activity, mementoUiModelPair)
            }
        }
    }

    private fun applyMemento(activity: DesignActivity, mementoUiModelPair: Pair<MementoUiModel, Boolean>) {
        with(activity) {
            applyMemento(mementoUiModelPair.first, mementoUiModelPair.second)
        }
    }
}
