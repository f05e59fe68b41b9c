package galnenor.base.ui.common.fragment

import android.app.Activity
import ir.tapsell.plus.AdRequestCallback
import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel
import lh.b_2
import galnenor.base.ui.viewmodel.VideoAdViewModel

interface VideoAdContract {
    fun requestVideoAd()

    val videoAdViewModel: VideoAdViewModel

    val videoAdActivity: Activity

    /**
     * Every state's b is passed to onResult before any action. When c() holds, a() must be
     * non-null, or the !! throws.
     */
    suspend fun observeVideoAdState(onResult: (b_2) -> Unit) {
        videoAdViewModel.observe { state ->
            val adRequestResult = state.b
            onResult(adRequestResult)
            when {
                adRequestResult.b() -> {
                    requestVideoAd()
                }

                adRequestResult.c() -> {
                    TapsellPlus.showRewardedVideoAd(
                        videoAdActivity,
                        adRequestResult.a()!!,
                        object : AdShowListener() {
                            // Closing only runs the default handler. Show errors, opening and
                            // reward each update the view model.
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

                // Only b_2.c_2 and b_2.i_2 mark the ad as not ready; any other result is just
                // forwarded to onResult.
                adRequestResult is b_2.c_2 || adRequestResult is b_2.i_2 -> {
                    videoAdViewModel.adNotReady()
                }
            }
        }
    }


    fun restoreVideoAdState() {
        // A result for which c() holds is shown at once. A new request still follows below unless
        // b is b_2.e_2.
        if (videoAdViewModel.currentState.b.c()) {
            TapsellPlus.showRewardedVideoAd(
                videoAdActivity,
                videoAdViewModel.currentState.b.a()!!,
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
        }
        // With b_2.e_2 no further request is sent.
        if (videoAdViewModel.currentState.b is b_2.e_2) return
        // The requested state is recorded before the SDK call, so it is set before any callback
        // can arrive.
        videoAdViewModel.adRequested()
        TapsellPlus.requestRewardedVideoAd(
            videoAdActivity,
            "YOUR_TAPSELL_REWARDED_ZONE_ID",
            object : AdRequestCallback() {
                override fun response(tapsellPlusAdModel: TapsellPlusAdModel?) {
                    super.response(tapsellPlusAdModel)
                    // A response without a responseId counts as failed, the same as error().
                    tapsellPlusAdModel?.responseId?.run {
                        videoAdViewModel.adRequestSucceed(this)
                    } ?: run {
                        videoAdViewModel.adRequestFailed()
                    }
                }

                // The error text is ignored.
                override fun error(s: String?) {
                    videoAdViewModel.adRequestFailed()
                }
            },
        )
    }
}
