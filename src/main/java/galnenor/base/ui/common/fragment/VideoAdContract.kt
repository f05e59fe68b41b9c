/*
 * Connects a screen to a Tapsell rewarded video ad through a view model's ad state. Implementers
 * supply the view model, the activity that shows the ad and requestVideoAd. observeVideoAdState
 * reacts to each emitted state by requesting an ad, showing it or marking it not ready.
 * restoreVideoAdState acts once on the current state, either showing a ready ad or starting a
 * Tapsell request itself. Request responses and show events are reported back to the view model,
 * whose next state reaches the observer again, so the two flows form a loop.
 */
package galnenor.base.ui.common.fragment

import android.app.Activity
import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.GalnenorAdId
import galnenor.base.ui.viewmodel.VideoAdViewModel

interface VideoAdContract {
    /**
     * Called by observeVideoAdState whenever a state asks for a new ad; the implementer decides
     * how the request is made.
     */
    fun requestVideoAd()

    val videoAdViewModel: VideoAdViewModel

    /**
     * Host activity passed to Tapsell both for requesting and for showing the ad.
     */
    val videoAdActivity: Activity

    /**
     * Every state's adState is passed to onResult before any action. When shouldShowAd holds, adId must be
     * non-null, or the !! throws.
     */
    suspend fun observeVideoAdState(onResult: (AdState) -> Unit) {
        videoAdViewModel.observe { state ->
            val adRequestResult = state.adState
            onResult(adRequestResult)
            // Branches are tried in order, so a state where both shouldRequestAd and shouldShowAd
            // hold only triggers a request.
            when {
                adRequestResult.shouldRequestAd -> {
                    requestVideoAd()
                }

                adRequestResult.shouldShowAd -> {
                    TapsellPlus.showRewardedVideoAd(
                        videoAdActivity,
                        adRequestResult.adId!!.id,
                        object : AdShowListener() {
                            // Closing reports nothing to the view model; only error, open and
                            // reward events change its state.
                            override fun onClosed(tapsellPlusAdModel: TapsellPlusAdModel) {
                                super.onClosed(tapsellPlusAdModel)
                            }

                            override fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel)
                                videoAdViewModel.adShowingFailed()
                            }

                            override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel)
                                videoAdViewModel.adShown()
                            }

                            override fun onRewarded(tapsellPlusAdModel: TapsellPlusAdModel) {
                                super.onRewarded(tapsellPlusAdModel)
                                videoAdViewModel.adRewarded()
                            }
                        },
                    )
                }

                // Only Failed and ShowingFailed mark the ad as not ready; any other result is just
                // forwarded to onResult.
                adRequestResult is AdState.Failed || adRequestResult is AdState.ShowingFailed -> {
                    videoAdViewModel.adNotReady()
                }
            }
        }
    }


    /**
     * Unlike the observer, this reads currentState once instead of waiting for an emission.
     */
    fun restoreVideoAdState() {
        // A result for which shouldShowAd holds is shown at once; otherwise a new request follows below
        // unless adState is AdState.Loading.
        if (videoAdViewModel.currentState.adState.shouldShowAd) {
            TapsellPlus.showRewardedVideoAd(
                videoAdActivity,
                videoAdViewModel.currentState.adState.adId!!.id,
                object : AdShowListener() {
                    override fun onClosed(tapsellPlusAdModel: TapsellPlusAdModel) {
                        super.onClosed(tapsellPlusAdModel)
                    }

                    override fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel) {
                        super.onError(tapsellPlusErrorModel)
                        videoAdViewModel.adShowingFailed()
                    }

                    override fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel) {
                        super.onOpened(tapsellPlusAdModel)
                        videoAdViewModel.adShown()
                    }

                    override fun onRewarded(tapsellPlusAdModel: TapsellPlusAdModel) {
                        super.onRewarded(tapsellPlusAdModel)
                        videoAdViewModel.adRewarded()
                    }
                },
            )
            return
        }
        // With AdState.Loading no further request is sent.
        if (videoAdViewModel.currentState.adState is AdState.Loading) return
        // Marks the request as started in the view model before Tapsell is called.
        videoAdViewModel.adRequested()
        // Requests an ad for a fixed zone; the result arrives later through the callback below.
        TapsellPlus.requestRewardedVideoAd(
            videoAdActivity,
            "YOUR_TAPSELL_REWARDED_ZONE_ID",
            object : AdRequestCallback() {
                override fun response(tapsellPlusAdModel: TapsellPlusAdModel?) {
                    super.response(tapsellPlusAdModel)
                    // A null model or a null responseId is treated the same as a request error.
                    tapsellPlusAdModel?.responseId?.run {
                        videoAdViewModel.adRequestSucceed(GalnenorAdId(AdProviderService.Tapsell, this))
                    } ?: run {
                        videoAdViewModel.adRequestFailed(AdProviderService.Tapsell)
                    }
                }

                // The error text is not used; every error is reported as a failed Tapsell request.
                override fun error(s: String?) {
                    videoAdViewModel.adRequestFailed(AdProviderService.Tapsell)
                }
            },
        )
    }
}
