/*
 * Mirrors the Vitrine-area subscription promotion state from the repository into this view model's
 * state, which stays null until the first emission, and forwards dismiss clicks to a shared
 * handler.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.base.ui.handleSubscribePromotionDismissClick
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.domain.repository.SubscriptionPromotionRepository

class VitrineSubscribePromotionViewModel(
    private val subscriptionPromotionRepository: SubscriptionPromotionRepository
) : GalnenorStateViewModel<SubscriptionPromotionState?>(null) {

    init {
        observePromotionState()
    }

    /**
     * Runs for the view model's lifetime on the IO dispatcher; each emitted state replaces the
     * current one whole.
     */
    private fun observePromotionState() {
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionPromotionRepository.getPromotionState(SubscriptionPromotionArea.Vitrine)
                .collect { promotionState ->
                    setState { promotionState }
                }
        }
    }

    fun dismissButtonClicked() {
        // With no state received yet, the click does nothing.
        currentState?.let {
            it.handleSubscribePromotionDismissClick(
                SubscriptionPromotionArea.Vitrine,
                subscriptionPromotionRepository
            )
        }
    }
}
