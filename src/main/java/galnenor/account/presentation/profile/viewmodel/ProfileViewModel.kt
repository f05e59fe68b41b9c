/*
 * Holds the profile screen's state: the signed-in user and level, the progress of logout and of
 * code redemption, and an avatar style picked from the visible fragment. On creation it starts
 * copying galnenorAccount.accountFlow into State, then asks getProfileUseCase to load the profile
 * on the IO dispatcher. logout and setRedeem follow the same path: clear the API state, skip if a
 * call is loading, mark Fetching or Refreshing, run the use case, record Retrieved or FailedApi,
 * then pass the raw result to setGalnenorResult. The avatar style lives in its own flow, outside
 * State.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.account.domain.usecase.account.LogOutUseCase
import galnenor.account.domain.usecase.account.UpgradeByRedeemUseCase
import galnenor.account.presentation.profile.fragment.EditProfileFragment
import galnenor.account.presentation.profile.fragment.ProfileMainFragment
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.map
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import galnenor.domain.model.VoidResponseModel
import galnenor.domain.usecase.GetUserProfileUseCase
import galnenor.domain.util.galnenorAccount

class ProfileViewModel(
    private val getProfileUseCase: GetUserProfileUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val redeemUseCase: UpgradeByRedeemUseCase
) : GalnenorApiViewModel<ProfileViewModel.State>(State()) {

    /**
     * observeUser is launched first so account updates reach the state while the profile request
     * runs; the value returned by run() is not read here.
     */
    init {
        observeUser()
        viewModelScope.launch(Dispatchers.IO) {
            getProfileUseCase.run()
        }
    }


    private val _avatarStyle = MutableStateFlow(AvatarStyle.Expanded)
    /**
     * The cast exposes the flow read-only, so only fragmentChanged can change the style.
     */
    val avatarStyle get() = _avatarStyle as StateFlow<AvatarStyle>

    private fun observeUser() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null emission clears the user and falls back to UserLevel.Bronze, not to the level
            // default in State.
            galnenorAccount.accountFlow.collect { user ->
                setState { copy(user = user?.user, level = user?.level ?: UserLevel.Bronze) }
            }
        }
    }

    /**
     * For example, showing EditProfileFragment gives ExpandedEditMode, while any fragment other
     * than the two named ones collapses the avatar.
     */
    infix fun fragmentChanged(fragment: Fragment) {
        _avatarStyle.value = when (fragment) {
            is ProfileMainFragment -> AvatarStyle.Expanded
            is EditProfileFragment -> AvatarStyle.ExpandedEditMode
            else -> AvatarStyle.Collapsed
        }
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            resetApiState()
            val previousState = currentState.logout
            // If a call is already Fetching or Refreshing, this returns early, so a second tap
            // starts no second logout.
            if (previousState.isLoading()) return@launch
            // Wrapping earlier data in Refreshing keeps the previous result available while the
            // new request runs.
            if (previousState is Retrieved) {
                setState { copy(logout = Refreshing(previousState.data)) }
            } else {
                setState { copy(logout = Fetching) }
            }
            val result = logOutUseCase.run()
            // Success and ApiError are checked separately. A success stores the value cast to
            // VoidResponseModel, and an ApiError value becomes FailedApi. A failure whose value is
            // not an ApiError leaves logout at Fetching or Refreshing.
            result.value
                .also { value ->
                    if (result.isSuccess) {
                        setState { copy(logout = Retrieved(value as VoidResponseModel)) }
                    }
                }
                .also { value ->

                    if (value is ApiError) {
                        setState { copy(logout = FailedApi(value)) }
                    }
                }
            // The whole result, success or failure, is handed on only after the state update.
            setGalnenorResult(result)
        }
    }

    fun setRedeem(redeem: String) {
        viewModelScope.launch(Dispatchers.IO) {
            resetApiState()
            val previousState = currentState.redeem
            if (previousState.isLoading()) return@launch
            // Only a previously retrieved premium account is shown as refreshing
            val previousData = (previousState as? Retrieved<*>)?.data
            if (previousData is PremiumAccount) {
                // The empty map lambda turns the data into Unit, so the value fits the Unit-typed
                // redeem field.
                setState { copy(redeem = Refreshing(previousData).map { }) }
            } else {
                setState { copy(redeem = Fetching.map { }) }
            }
            // The code string is passed through unchanged; nothing here rejects an empty string.
            val result = redeemUseCase.run(redeem)
            result.value
                .also { value ->
                    if (result.isSuccess) {
                        setState { copy(redeem = Retrieved(value).map { }) }
                    }
                }
                .also { value ->

                    if (value is ApiError) {
                        setState { copy(redeem = FailedApi(value).map { }) }
                    }
                }
            setGalnenorResult(result)
        }
    }

    enum class AvatarStyle { Expanded, Collapsed, ExpandedEditMode }

    /**
     * The user and level defaults are read from galnenorAccount whenever a State is built, so the
     * state holds the current account before accountFlow emits.
     */
    data class State(
        val user: User? = galnenorAccount.currentUser,
        val logout: DeferredData<VoidResponseModel> = ReadyToFetch,
        val redeem: DeferredData<Unit> = ReadyToFetch,
        val level: UserLevel = galnenorAccount.currentAccount.level
    )
}
