/*
 * Resets the download progress: it copies the second state with downloadFilterState set to null
 * and ignores the first argument.
 */
package galnenor.design.ui.screens.background.filter

internal object ClearDataStateUpdate :
    (OnlinePhotoFilterViewModel.State, OnlinePhotoFilterViewModel.State) -> OnlinePhotoFilterViewModel.State {
    override fun invoke(receiver: OnlinePhotoFilterViewModel.State, state: OnlinePhotoFilterViewModel.State): OnlinePhotoFilterViewModel.State =
        state.copy(downloadFilterState = null)
}
