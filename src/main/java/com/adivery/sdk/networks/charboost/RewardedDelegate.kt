/*
 * Relays Chartboost rewarded-video events for one location to a RewardedAdCallback. It also
 * records "impression" and "complete" events on the placement's network event tracker. The reward
 * state lives on the ChartboostRewardedAdapter: completion sets it, and closing reads it.
 */
package com.adivery.sdk.networks.charboost

import com.adivery.sdk.RewardedAdCallback
import com.chartboost.sdk.ChartboostDelegate
import com.chartboost.sdk.Model.CBError

/**
 * Every callback ignores locations other than placementId.
 */
class RewardedDelegate (
    val placementId: String,
    val callback: RewardedAdCallback,
    val adapter: ChartboostRewardedAdapter,
    val network : ChartboostAdapter
) : ChartboostDelegate() {
    /**
     * Each cache at the location produces a new ChartboostRewardedAd for the callback.
     */
    override fun didCacheRewardedVideo(location: String) {
        if (location == placementId) {
            callback.onAdLoaded(ChartboostRewardedAd(location))
        }
    }

    override fun didClickRewardedVideo(location: String) {
        if (location == placementId) {
            callback.onAdClicked()
        }
    }

    /**
     * Reports true only if didCompleteRewardedVideo ran before the close; otherwise it reports
     * whatever the adapter already holds.
     */
    override fun didCloseRewardedVideo(location: String) {
        if (location == placementId) {
            callback.onAdClosed(adapter.isRewarded())
        }
    }

    /**
     * The safe calls mean nothing is tracked when no placement entry, network or tracker exists,
     * and the reward flag is still set.
     */
    override fun didCompleteRewardedVideo(location: String, reward: Int) {
        if (location == placementId) {
            adapter.setRewarded(true)
            val event = network.getPlacementEntry(placementId)
            event?.getNetwork()?.getEventTracker()?.track("complete")
        }
    }

    /**
     * Dismissal is ignored, and closing is handled only through didCloseRewardedVideo.
     */
    override fun didDismissRewardedVideo(location: String) {}

    override fun didDisplayRewardedVideo(location: String) {
        if (location == placementId) {
            callback.onAdShown()
            val event = network.getPlacementEntry(placementId)
            event?.getNetwork()?.getEventTracker()?.track("impression")
        }
    }

    override fun didFailToLoadRewardedVideo(location: String, error: CBError.CBImpressionError?) {
        if (location == placementId) {
            // A null error produces the text "null" through Kotlin's nullable toString.
            callback.onAdLoadFailed(error.toString())
            // A load failure at placementId moves the sequence to its next entry.
            network.getPlacementEntry(placementId)?.getSequence()?.loadNext()
        }
    }

}
