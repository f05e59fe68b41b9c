/*
 * Turns MBridge rewarded-video events into calls on the caller's RewardedAdCallback. Load success
 * hands back a RewardVideoAd that shares the handler and the fail-handler slot, and close reports
 * whether the video was fully watched.
 */
package com.adivery.sdk.networks.mbridge

import com.adivery.sdk.Logger
import com.adivery.sdk.RewardedAdCallback
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import kotlin.jvm.internal.Ref

internal class MBridgeRewardVideoListener(
    private val callback: RewardedAdCallback,
    private val handler: MBRewardVideoHandler,
    private val ref: Ref.ObjectRef<(() -> Unit)?>,
    private val adapter: MBridgeAdapter,
    private val placementId: String
) : RewardVideoListener {
    override fun onAdShow(ids: MBridgeIds?) = callback.onAdShown()

    override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
        // A null info counts as not completed; the reward result is reported on every close.
        callback.onRewardResult(info?.isCompleteView ?: false)
        if (info != null && info.isCompleteView) {
            // Tracks "complete" only for a full view; any null in the chain skips tracking.
            adapter.getPlacement(placementId)?.getNetwork()?.getTracker()?.track("complete")
        }
    }

    /**
     * let is not null-safe here, so the failure is reported whether or not a fail handler was set,
     * after that handler runs if present.
     */
    override fun onShowFail(ids: MBridgeIds?, message: String?) =
        (ref.element)?.invoke().let {
            callback.onAdShowFailed(message ?: "MBridge: Unknown Error")
        }

    override fun onVideoAdClicked(ids: MBridgeIds?) = callback.onAdClicked()

    override fun onVideoComplete(ids: MBridgeIds?) = Unit

    override fun onVideoLoadFail(ids: MBridgeIds?, message: String?) {
        Logger.Companion.debug("load failed: $message")
        return callback.onAdLoadFailed(message ?: "MBridge: no fill")
    }

    override fun onVideoLoadSuccess(ids: MBridgeIds?) {
        Logger.Companion.debug("Mbridge ad ready to show")
        // Only this event reports a loaded ad; onLoadSuccess just logs.
        callback.onAdLoaded(RewardVideoAd(handler, ref))
    }

    override fun onLoadSuccess(ids: MBridgeIds?) {
        Logger.Companion.debug("mbrdige load success")
    }

    override fun onEndcardShow(ids: MBridgeIds?) {
    }
}
