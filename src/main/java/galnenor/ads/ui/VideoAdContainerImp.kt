/*
 * Drives a rewarded video ad from the view model's ad state, and the ad provider's callbacks
 * report results back to that view model. startVideoAdService hooks provider changes and, once
 * resumed, observes the state so that each new state triggers a request, a show or a reset after
 * failure. Each dependency is a function called at every use, so nothing is stored.
 */
package galnenor.ads.ui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import galnenor.base.ui.runWhenLifecycleResumed
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.ads.AdZones
import galnenor.base.ui.common.fragment.VideoAdContainer
import galnenor.base.ui.viewmodel.VideoAdViewModel
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId

class VideoAdContainerImp(
    private val requireActivity: () -> Activity,
    private val videoAdViewModel: () -> VideoAdViewModel,
    private val getAdProvider: () -> AdProvider,
    private val lifecycleOwner: () -> LifecycleOwner,
) : VideoAdContainer {

    /**
     * Showing a ready ad returns; otherwise, unless the state is Loading, a new request follows.
     */
    private fun requestVideoAd() {
        // shouldShowAd is taken to mean adId is non-null; a null adId here throws.
        if (videoAdViewModel().currentState.adState.shouldShowAd) {
            val adId = videoAdViewModel().currentState.adState.adId!!
            showVideoAd(adId = adId)
            return
        }
        // A request that is already in flight is not repeated.
        if (videoAdViewModel().currentState.adState is AdState.Loading) return
        videoAdViewModel().adRequested()
        // adState is read again after adRequested() instead of reusing the value from the checks
        // above.
        getAdProvider().requestRewardedVideoAd(
            zoneId = AdZones.RewardedVideo,
            requireActivity = requireActivity,
            adState = videoAdViewModel().currentState.adState,
            onSuccess = { adId -> videoAdViewModel().adRequestSucceed(adId) },
            onError = { _, service -> videoAdViewModel().adRequestFailed(service) }
        )
    }

    private fun setProviderChange() {
        getAdProvider().providerChanged(
            function = { service -> videoAdViewModel().adProviderChanged(service) }
        )
    }

    /**
     * Each emitted state goes to action first, then at most one branch runs; the branches are
     * checked in order, so a request takes priority over a show.
     */
    private suspend fun observeVideoAd(action: (AdState) -> Unit) {
        videoAdViewModel().observe { currentVideoAdState ->
            action(currentVideoAdState.adState)
            when {
                currentVideoAdState.adState.shouldRequestAd -> requestVideoAd()
                currentVideoAdState.adState.shouldShowAd -> showVideoAd(adId = currentVideoAdState.adState.adId!!)
                // States that match no branch are only passed to action.
                currentVideoAdState.adState is AdState.Failed || currentVideoAdState.adState is AdState.ShowingFailed -> videoAdViewModel().adNotReady()
            }
        }
    }

    /**
     * Opening, reward and show failure each map to one view model event.
     */
    private fun showVideoAd(adId: GalnenorAdId) {
        getAdProvider().showRewardedVideoAd(
            requireActivity = requireActivity,
            adId = adId,
            onRewarded = { videoAdViewModel().adRewarded() },
            adOpened = { videoAdViewModel().adShown() },
            onError = { videoAdViewModel().adShowingFailed() }
        )
    }

    override fun startVideoAdService(action: (AdState) -> Unit) {
        setProviderChange()
        lifecycleOwner().lifecycleScope.runWhenLifecycleResumed(lifecycleOwner().lifecycle) {
            // Only states that are ready to be shown are forwarded to the caller
            observeVideoAd { adState ->
                if (adState.shouldShowAd) action(adState)
            }
        }
    }

    override fun videoAdRequested() {
        requestVideoAd()
    }

}
