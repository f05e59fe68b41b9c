/*
 * Exposes the subscription promotion state for the Account area and passes dismiss clicks on to
 * the repository. On creation, it starts collecting the repository's promotion flow on the IO
 * dispatcher inside viewModelScope. Each emitted value replaces the whole state, which stays null
 * until the first emission.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.base.ui.handleSubscribePromotionDismissClick
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.domain.repository.SubscriptionPromotionRepository

class AccountSubscribePromotionViewModel(
    private val subscriptionPromotionRepository: SubscriptionPromotionRepository,
) : GalnenorStateViewModel<SubscriptionPromotionState?>(null) {

    init {
        observePromotionState()
    }

    private fun observePromotionState() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection keeps going until viewModelScope is cancelled when the ViewModel is
            // cleared.
            subscriptionPromotionRepository.getPromotionState(SubscriptionPromotionArea.Account).collect { state ->
                setState { state }
            }
        }
    }

    fun dismissButtonClicked() {
        // The safe call makes a click before the first emission, while the state is still null, do
        // nothing.
        currentState?.handleSubscribePromotionDismissClick(SubscriptionPromotionArea.Account, subscriptionPromotionRepository)
    }
}
