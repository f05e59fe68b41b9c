/*
 * Chooses which splash message, if any, goes into the state, based on the moved-directories flag
 * and the promotion.
 */
package galnenor.splash.presentation.viewmodel

import galnenor.domain.model.SubscriptionPromotionState
import galnenor.splash.presentation.model.SplashMessageUiModel

internal class ObserveSplashMessageStateUpdate(
    private val movedDirs: Boolean,
    private val promotion: SubscriptionPromotionState?
) : (MainFragmentViewModel.State) -> MainFragmentViewModel.State {
    override fun invoke(state: MainFragmentViewModel.State): MainFragmentViewModel.State {
        // The moved-directories warning takes priority: movedDirs true with a promotion present
        // still gives MovedDirectories, and when both are absent the result is null.
        val model = when {
            movedDirs -> SplashMessageUiModel.MovedDirectories
            promotion != null -> SplashMessageUiModel.SubscribePromotion(promotion)
            else -> null
        }
        return state.copy(shouldShowMovedDirWarning = model)
    }
}
