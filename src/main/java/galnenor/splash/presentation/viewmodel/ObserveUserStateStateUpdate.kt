/*
 * Builds a state change that copies the account's user and level into the view model state.
 */
package galnenor.splash.presentation.viewmodel

import galnenor.domain.model.AccountModel

internal class ObserveUserStateStateUpdate(
    private val viewModel: MainFragmentViewModel,
    private val account: AccountModel
) : (MainFragmentViewModel.State) -> MainFragmentViewModel.State {
    /**
     * The copy starts from viewModel.currentState, so the state argument is ignored.
     */
    override fun invoke(state: MainFragmentViewModel.State): MainFragmentViewModel.State =
        viewModel.currentState.copy(
            user = account.user,
            userLevel = account.level
        )
}
