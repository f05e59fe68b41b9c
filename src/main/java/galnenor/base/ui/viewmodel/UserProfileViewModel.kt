/*
 * Exposes the account's user and level as view state. The initial State reads both values from
 * galnenorAccount. The init block then collects accountFlow on the IO dispatcher for the life of
 * viewModelScope and replaces the two fields on each emission.
 */
package galnenor.base.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import galnenor.domain.util.galnenorAccount

class UserProfileViewModel :
    GalnenorApiViewModel<UserProfileViewModel.State>(
        initialState = State()
    ) {

    /**
     * Observation starts at construction, so no caller has to trigger it.
     */
    init {
        observeUser()
    }

    private fun observeUser() {
        viewModelScope.launch(Dispatchers.IO) {
            galnenorAccount.accountFlow
                .collect { account ->
                    setState {
                        // Both fields are overwritten on every emission, even when they are
                        // unchanged.
                        currentState.copy(
                            user = account.user,
                            level = account.level,
                        )
                    }
                }
        }
    }

    /**
     * The defaults read galnenorAccount whenever a State is built, so State() already holds the
     * current user and level before accountFlow emits.
     */
    data class State(
        val user: User? = galnenorAccount.currentUser,
        val level: UserLevel = galnenorAccount.currentAccount.level
    )
}
