/*
 * Turns each emitted list of social links into a state change by running
 * ObserveSocialLinksStateUpdate inside setState.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import galnenor.domain.model.SocialLink

internal class ObserveSocialLinksCollector(
    private val viewModel: MainFragmentViewModel
) : FlowCollector<List<SocialLink>> {
    override suspend fun emit(value: List<SocialLink>) {
        viewModel.setState { ObserveSocialLinksStateUpdate(viewModel, value)(it) }
    }
}
