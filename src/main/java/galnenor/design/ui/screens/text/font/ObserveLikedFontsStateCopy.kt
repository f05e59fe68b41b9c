/*
 * Builds a state update that sets isLikesFiltered from the triple's third element. The liked ids
 * and the source type are not used.
 */
package galnenor.design.ui.screens.text.font

internal class ObserveLikedFontsStateCopy(private val triple : Triple<List<Int>, FontsSourceType, Boolean>) : (FontsViewModel.State)  ->  FontsViewModel.State{
        override fun invoke(state: FontsViewModel.State): FontsViewModel.State {
            return state.copy(isLikesFiltered = triple.third)
        }
}
