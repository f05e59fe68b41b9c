/*
 * Sends edited profile fields through EditProfileUseCase and reports progress as a snack-bar
 * state. updateProfile moves the state from NoSnack to LoadingData, then to a "profile updated"
 * title or back to NoSnack, and passes the result to setGalnenorResult. The screen calls
 * snackIsShown after displaying a title, which returns the state to NoSnack.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.account.R
import galnenor.account.domain.usecase.account.EditProfileUseCase
import galnenor.base.domain.usecase.onFailure
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.model.SnackBarTitle

class EditProfileViewModel(private val editProfileUseCase: EditProfileUseCase) :
    GalnenorApiViewModel<EditProfileViewModel.State>(EditProfileViewModel.State()) {

    fun snackIsShown() {
        // NoSnack is written only when the snack holds something else, so no identical state is
        // emitted.
        if (currentState.snackBarTitle !is SnackBarTitle.NoSnack) setState { copy(snackBarTitle = SnackBarTitle.NoSnack) }
    }

    fun updateProfile(
        username: String,
        phone: String?,
        mail: String?,
        firstname: String,
        lastname: String?
    ) {
        // LoadingData also marks an update in flight, so a call made while one is running returns
        // at once.
        if (currentState.snackBarTitle is SnackBarTitle.LoadingData) return
        viewModelScope.launch(Dispatchers.IO) {
            resetApiState()
            setState { copy(snackBarTitle = SnackBarTitle.LoadingData) }
            // The nullable phone, mail and lastname are passed to the use case unchanged.
            val result = editProfileUseCase.run(username, phone, mail, firstname, lastname)
            if (result.isSuccess) {
                setState {
                    copy(
                        snackBarTitle = SnackBarTitle.SnackTitle(
                            R.string.profile_updated,
                        )
                    )
                }
            }
            // Failure clears the loading snack without a message; the result, success or failure,
            // is then passed to setGalnenorResult.
            result.onFailure { setState { copy(snackBarTitle = SnackBarTitle.NoSnack) } }
            setGalnenorResult(result)
        }
    }


    data class State(val snackBarTitle: SnackBarTitle = SnackBarTitle.NoSnack)
}
