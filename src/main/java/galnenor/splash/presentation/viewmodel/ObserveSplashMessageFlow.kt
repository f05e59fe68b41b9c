/*
 * Pairs the moved-directories message flag with the splash promotion state and collects the pairs.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.combine

import galnenor.domain.model.SubscriptionPromotionArea

internal suspend fun MainFragmentViewModel.observeSplashMessageFlow() {
    // combine emits only after both flows have emitted, then again whenever either one changes.
    combine(
        movedDirsMessageFlow,
        subscriptionPromotionRepository.getPromotionState(SubscriptionPromotionArea.Splash)
    ) { movedDirs, promotion ->
        movedDirs to promotion
    }.collect(ObserveSplashMessageCollector(this))
}
