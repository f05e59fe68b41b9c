/*
 * Holds a Boolean state that turns true to show a subscription promotion, decided once per
 * ViewModel instance. On creation it waits in the background for an unsubscribed account, bumps a
 * stored counter, and raises the flag on the tenth count; navigateToPromote clears it.
 */
package galnenor.splash.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.domain.storage.LocalStorage
import galnenor.base.data.storage.data
import galnenor.domain.util.galnenorAccount

class PromoteSubscriptionViewModel(
    localStorage: LocalStorage
) : GalnenorStateViewModel<Boolean>(
    initialState = false,
) {
    /**
     * Kept in localStorage under AppOpenCount, so the count carries across ViewModel instances and
     * starts at 0 when nothing is stored.
     */
    private var appOpenCount: Int by localStorage.data(key = "AppOpenCount", default = 0)

    init {
        observeUserChangeToUnsubscribed()
    }

    // Waits for the first unsubscribed account and shows the promotion every 10th time.
    private fun observeUserChangeToUnsubscribed() {
        viewModelScope.launch(Dispatchers.IO) {
            galnenorAccount
                .accountFlow
                .map { it.level.isSubscribed() }
                .filter { !it }
                .distinctUntilChanged()
                .first()
            // Runs at most once per instance because first() stops collecting; for example, a
            // stored 9 becomes 10 and triggers the promotion.
            appOpenCount++
            if (appOpenCount == 10) {
                setState { true }
                // Resetting means the next promotion needs ten more counts.
                appOpenCount = 0
            }
        }
    }

    fun navigateToPromote() {
        // Clearing the flag keeps the promotion from being shown again for the same trigger.
        setState { false }
    }
}
