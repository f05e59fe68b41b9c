/*
 * Immutable screen state: mobile-or-mail input mode and whether buttons accept taps.
 */
package galnenor.account.presentation.register.viewmodel

data class SignUpViewState(val byMobile: Boolean = true, val buttonsEnabled: Boolean = true)
