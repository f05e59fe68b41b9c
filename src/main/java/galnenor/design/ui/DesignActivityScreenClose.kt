/*
 * Pops the current fragment whenever the screen-close state emits.
 */
package galnenor.design.ui

import galnenor.base.ui.observe
import galnenor.design.domain.NextDesignScreen

/**
 * The emitted data, null or not, is ignored.
 */
internal fun DesignActivity.onScreenClose(data: NextDesignScreen?) {
    popFragment()
}

internal suspend fun DesignActivity.observeScreenClose() = screenCloseViewModel.state.observe(::onScreenClose)
