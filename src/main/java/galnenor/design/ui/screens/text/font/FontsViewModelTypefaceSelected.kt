package galnenor.design.ui.screens.text.font

import galnenor.base.domain.Fetching

/**
 * Stateless reducer; being an object, one shared instance serves every call.
 */
internal object FontsViewModelTypefaceSelected : (FontsViewModel.State) -> FontsViewModel.State {
    // Only the first state field is replaced; every other field keeps its current value.
    override fun invoke(state: FontsViewModel.State): FontsViewModel.State {
        return state.copy(Fetching)
    }
}
