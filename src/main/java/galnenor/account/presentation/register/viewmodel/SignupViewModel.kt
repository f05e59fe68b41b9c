/*
 * Drives a sign-up screen: it switches between phone and mail input, checks single fields through
 * CheckUserInputUseCase, and submits registration through RegisterUserUseCase. Each state change
 * goes through setState with a copy of SignUpViewState. Field errors are held in a map keyed by
 * input name. Registration disables the buttons while its request runs.
 */
package galnenor.account.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.account.domain.usecase.account.CheckUserInputUseCase
import galnenor.account.domain.usecase.account.RegisterUserUseCase
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.model.RegisterUserModel
import galnenor.domain.util.appSettings

class SignupViewModel(
    val checkUserInput: CheckUserInputUseCase, val registerUserUseCase: RegisterUserUseCase
) : GalnenorApiViewModel<SignUpViewState>(SignUpViewState()) {

    fun inputChanged(byPhoneNumber: Boolean = true) {
        // Launches nothing when the requested mode already matches, so repeated calls with the
        // same value are ignored.
        if (byPhoneNumber != currentState.byMobile) {
            viewModelScope.launch(Dispatchers.IO) {
                setState {
                    copy(byMobile = byPhoneNumber)
                }
            }
        }
    }


    private fun registerUser(model: RegisterUserModel) {
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                // Keeps the current input mode and only locks the buttons for the duration of the
                // request.
                copy(byMobile = byMobile, buttonsEnabled = false)
            }
            val result = registerUserUseCase.run(model)
            setGalnenorResult(result)
            // Buttons are re-enabled only after the result has been passed to setGalnenorResult.
            setState {
                copy(byMobile = byMobile, buttonsEnabled = true)
            }

        }
    }

    fun checkInput(inputName: String, data: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Drop the previous error for this input before validating it again
            val errors = inputErrors.value
            // Example: errors {"mail": a, "username": b} checked with inputName "mail" leave
            // {"username": b}; a null map stays null.
            setInputErrors(errors?.filterKeys { it != inputName })
            val result = checkUserInput.run(inputName, data).value
            if (result is ApiError) {
                result.errors?.let {
                    // Errors from the ApiError are merged over the current map, so an entry with
                    // the same key is replaced.
                    setInputErrors(inputErrors.value.orEmpty().toMutableMap().apply { putAll(it) })
                }
            }
            // Any result that is not an ApiError passes null here.
            setApiErrorMessage((result as? ApiError)?.message)
        }
    }

    fun registerUserByMail(mail: String, username: String, password: String, referral: String? = null) {
        inputErrorsInternal.update { null }
        // The first model argument marks the channel: false here for mail, true in
        // registerUserByPhone.
        registerUser(
            RegisterUserModel(
                false,
                mail,
                username,
                password,
                referral,
                appSettings.installationInfo.deviceId
            )
        )
    }

    fun registerUserByPhone(phone: String, username: String, password: String, referral: String? = null) {
        resetApiState()
        inputErrorsInternal.update { null }
        registerUser(
            RegisterUserModel(
                true,
                phone,
                username,
                password,
                referral,
                appSettings.installationInfo.deviceId
            )
        )
    }


}
