/*
 * Reducer that wraps the given items in Retrieved as the font list and copies all other state
 * fields unchanged.
 */
package galnenor.design.ui.screens.text.font

import galnenor.base.domain.Retrieved

internal class StorageTabsUpdate(private val items: List<DesignFont>) :
    ((FontsViewModel.State) -> FontsViewModel.State) {
        override fun invoke(state: FontsViewModel.State): FontsViewModel.State =
            state.copy(fonts = Retrieved(items))
    }
