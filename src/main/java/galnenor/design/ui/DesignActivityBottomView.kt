/*
 * Subscribes renderState to the bottom view model and applies each state to the tabs, layout
 * direction, item list and scroll position.
 */
package galnenor.design.ui

import galnenor.design.ui.adapter.DesignItemDiffCallback
import galnenor.design.ui.viewmodels.DesignBottomViewModel

internal fun DesignActivity.renderState(state: DesignBottomViewModel.State) {
    // The tab is selected only when it differs, so the current tab is not selected again.
    if (tabLayout.selectedTabPosition != state.selectedIndex) {
        tabLayout.selectTab(
            /* tab = */ tabLayout.getTabAt(state.selectedIndex),
            /* updateIndicator = */ true
        )
    }
    bottomView.setLayoutDirection(state.layoutDirection.toLayoutDirection())
    // The diff compares the adapter's current items with the new items.
    adapter.updateItems(diffCallback = DesignItemDiffCallback(adapter.items, state.items))
    // If a saved scroll state exists, it is restored. If it is null, or the layout manager is
    // null, the let yields null and the list scrolls to position 0.
    state.itemsScrollPosition?.let { itemsState ->
        recyclerView.layoutManager?.onRestoreInstanceState(itemsState)
    } ?: recyclerView.smoothScrollToPosition(0)
}

internal suspend fun DesignActivity.observeBottomState() =
    bottomViewModel.observe(observer = ::renderState)
