/*
 * Subscribes a handler to the background view model that passes each state's background and canvas
 * board size to setBackground.
 */
package galnenor.design.ui

import galnenor.design.ui.viewmodels.background.DesignBackgroundViewModel

internal fun DesignActivity.applyCanvasBackground(state: DesignBackgroundViewModel.State) =
    setBackground(
        backgroundState = state.backgroundState,
        canvas = state.canvasBoardSize
    )

internal suspend fun DesignActivity.observeCanvasBoard() =
    designBackgroundViewModel.observe(observer = ::applyCanvasBackground)
