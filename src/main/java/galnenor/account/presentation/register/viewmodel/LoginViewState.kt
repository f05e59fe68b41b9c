/*
 * Holds the login screen's request progress, starting at ReadyToFetch, and whether the entered
 * username matches the stored one.
 */
package galnenor.account.presentation.register.viewmodel

import kotlin.Unit
import galnenor.base.domain.DeferredData
import galnenor.base.domain.ReadyToFetch

data class LoginViewState(
    val buttonsEnabled: DeferredData<Unit> = ReadyToFetch,
    val isPreviousInfoAttached: Boolean = false
)
