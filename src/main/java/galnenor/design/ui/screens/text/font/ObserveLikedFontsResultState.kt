/*
 * Builds a state update that stores the given fonts as a Retrieved value and copies every other
 * field unchanged.
 */
package galnenor.design.ui.screens.text.font

import galnenor.base.domain.Retrieved

internal class ObserveLikedFontsResultState(private val fonts: List<DesignFont>) : ((FontsViewModel.State) -> FontsViewModel.State){
    override fun invoke(state: FontsViewModel.State): FontsViewModel.State {
        return state.copy(fonts = Retrieved(fonts))
    }
}
