/*
 * Copies the moving-directories flag into the view model state, then recomputes whether the
 * moved-directories message should be signalled.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveIsMovingDirsCollector(
    private val viewModel: MainFragmentViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.setState {
            copy(isMovingDirs = value)
        }
        // True only when moving has finished, directories were moved and the message is not yet
        // shown, so it stays false while value is true.
        viewModel.movedDirsMessageFlow.value =
            !value && viewModel.isMovedDirectories && !viewModel.isMovedDirectoriesMessageShown
    }
}
