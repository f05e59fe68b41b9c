/*
 * Keeps the undo and redo icons in step with the memento view model's state.
 */
package galnenor.design.ui

import galnenor.design.ui.viewmodels.memento.MementoViewModel

internal fun DesignActivity.onMementoStateChanged(state: MementoViewModel.MementoState) {
    // While the memento screen is showing, the icons are left unchanged.
    if (state.isShowingMementoScreen) {
        return
    }
    updateMementoIcons(state.hasUndo, state.hasRedo)
}

internal suspend fun DesignActivity.observeMementoState() =
    mementoViewModel.observe(observer = ::onMementoStateChanged)
