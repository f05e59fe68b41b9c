/*
 * Feeds each AccountModel emitted by a flow into the view model by applying an
 * ObserveUserStateStateUpdate, built from that account, to the state given by setState.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import galnenor.domain.model.AccountModel

internal class UserStateCollector(private val viewModel: MainFragmentViewModel) :
    FlowCollector<AccountModel> {
    override suspend fun emit(value: AccountModel) {
        viewModel.setState { ObserveUserStateStateUpdate(viewModel, value)(it) }
    }
}
