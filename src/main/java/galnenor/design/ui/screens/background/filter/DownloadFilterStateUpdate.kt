/*
 * Stores the stream data given at construction in downloadFilterState, copying the second state
 * and ignoring the first argument.
 */
package galnenor.design.ui.screens.background.filter

import galnenor.base.domain.StreamData

internal class DownloadFilterStateUpdate(private val data: StreamData) :
    (OnlinePhotoFilterViewModel.State, OnlinePhotoFilterViewModel.State) -> OnlinePhotoFilterViewModel.State {
    override fun invoke(receiver: OnlinePhotoFilterViewModel.State, state: OnlinePhotoFilterViewModel.State): OnlinePhotoFilterViewModel.State =
        state.copy(downloadFilterState = data)
}
