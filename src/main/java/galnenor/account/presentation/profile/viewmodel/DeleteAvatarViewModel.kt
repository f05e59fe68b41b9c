/*
 * Deletes the user's avatar through DeleteAvatarUseCase and reports progress as a snack-bar state.
 * deleteAvatar moves the state from NoSnack to LoadingData, then to a success title or back to
 * NoSnack, and passes the result to setGalnenorResult. The screen calls snackIsShown once it has
 * displayed a title, which returns the state to NoSnack.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.account.R
import galnenor.account.domain.usecase.account.DeleteAvatarUseCase
import galnenor.base.domain.usecase.onFailure
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.model.SnackBarTitle

class DeleteAvatarViewModel(private val deleteAvatarUseCase: DeleteAvatarUseCase) :
    GalnenorApiViewModel<DeleteAvatarViewModel.State>(DeleteAvatarViewModel.State()) {

    fun deleteAvatar() {
        // LoadingData also marks a request in flight, so a call made while a deletion is running
        // returns at once.
        if (currentState.snackBarTitle is SnackBarTitle.LoadingData) return
        viewModelScope.launch(Dispatchers.IO) {
            // Earlier API state is cleared before the new request starts.
            resetApiState()
            setState { copy(snackBarTitle = SnackBarTitle.LoadingData) }
            val result = deleteAvatarUseCase.run()
            if (result.isSuccess) {
                setState {
                    copy(
                        snackBarTitle = SnackBarTitle.SnackTitle(
                            R.string.avatar_deleted,
                            BackgroundStatus.DANGER
                        )
                    )
                }
            }
            // On failure the loading snack is cleared and no message is set here; both outcomes
            // then go to setGalnenorResult.
            result.onFailure {
                setState { copy(snackBarTitle = SnackBarTitle.NoSnack) }
            }
            setGalnenorResult(result)
        }
    }

    fun snackIsShown() {
        // The check skips emitting a state when the snack is already NoSnack.
        if (currentState.snackBarTitle !is SnackBarTitle.NoSnack) setState { copy(snackBarTitle = SnackBarTitle.NoSnack) }
    }

    data class State(val snackBarTitle: SnackBarTitle = SnackBarTitle.NoSnack)
}
