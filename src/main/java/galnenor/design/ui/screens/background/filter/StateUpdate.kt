/*
 * Reducer that copies the second State argument, replacing only its filters with the held
 * DeferredData.
 */
package galnenor.design.ui.screens.background.filter

import galnenor.base.domain.DeferredData

internal class StateUpdate(
    private val data: DeferredData<List<OnlinePhotoFilterUiModel>>
) : (OnlinePhotoFilterViewModel.State, OnlinePhotoFilterViewModel.State) -> OnlinePhotoFilterViewModel.State {
    override fun invoke(receiver: OnlinePhotoFilterViewModel.State, state: OnlinePhotoFilterViewModel.State): OnlinePhotoFilterViewModel.State {
        return state.copy(
            filters = data
        )
    }
}
