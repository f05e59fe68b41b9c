/*
 * Stateless reducer that marks the font list as Fetching while a directory change loads.
 */
package galnenor.design.ui.screens.text.font

import galnenor.base.domain.Fetching

internal object TypefaceSelectedFetching : ((FontsViewModel.State) -> FontsViewModel.State) {
    override fun invoke(state: FontsViewModel.State): FontsViewModel.State =
        state.copy(fonts = Fetching)
}
