/*
 * Forwards each combined pair of the moved-directories flag and the promotion state to setState
 * through ObserveSplashMessageStateUpdate.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import galnenor.domain.model.SubscriptionPromotionState

internal class ObserveSplashMessageCollector(
    private val viewModel: MainFragmentViewModel
) : FlowCollector<Pair<Boolean, SubscriptionPromotionState?>> {
    override suspend fun emit(value: Pair<Boolean, SubscriptionPromotionState?>) {
        // first is the moved-directories flag, and second is the promotion, which may be null.
        viewModel.setState { ObserveSplashMessageStateUpdate(value.first, value.second)(it) }
    }
}
