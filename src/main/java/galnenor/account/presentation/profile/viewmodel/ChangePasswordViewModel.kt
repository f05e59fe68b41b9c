/*
 * Runs the password change request and tracks both its progress and whether its success message
 * has been shown. changePassword sets the state to Fetching, resets the API state and runs the use
 * case on IO. It then records Retrieved or Failed and passes the raw result to setGalnenorResult.
 * The UI reads shouldShowMessage and then calls successMessageShown.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.account.domain.usecase.account.ChangePasswordUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Failed
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.VoidResponseModel

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
) : GalnenorApiViewModel<ChangePasswordViewModel.State>(ChangePasswordViewModel.State()) {
    fun changePassword(currentPassword: String, newPassword: String, repeatPassword: String) {
        // Calls are ignored while a request is in flight, so a repeated tap does not start a
        // second request.
        if (currentState.changePassword !is Fetching) {
            setState { it.copy(changePassword = Fetching) }
            resetApiState()
            viewModelScope.launch(Dispatchers.IO) {
                val result = changePasswordUseCase.run(currentPassword, newPassword, repeatPassword)
                result
                    .onSuccess { response ->
                        setState {
                            // Resetting isMessageShown lets a new successful response show its
                            // message even if an earlier one was already acknowledged.
                            it.copy(
                                changePassword = Retrieved(response),
                                isMessageShown = false,
                            )
                        }
                    }
                    .onFailure {
                        setState {
                            it.copy(
                                changePassword = Failed,
                                isMessageShown = false,
                            )
                        }
                    }
                // This runs after the state update on both the success and failure paths.
                setGalnenorResult(result)
            }
        }
    }

    fun successMessageShown() {
        // changePassword stays Retrieved, and only the flag changes, which turns shouldShowMessage
        // false.
        setState {
            it.copy(
                isMessageShown = true,
            )
        }
    }

    data class State(
        val changePassword: DeferredData<VoidResponseModel> = ReadyToFetch,
        private val isMessageShown: Boolean = false,
    ) {
        /**
         * This is true only for a Retrieved response whose successful flag is set and whose
         * message is not yet acknowledged. For example, Retrieved with successful false gives
         * false.
         */
        val shouldShowMessage: Boolean
            get() = changePassword is Retrieved && changePassword.data.successful && !isMessageShown
    }
}
