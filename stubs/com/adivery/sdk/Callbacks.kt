// Stand-in for the Adivery SDK (not served): the per-format callbacks of com.adivery.sdk that the mediation adapters
// report to (InterstitialCallback, InterstitialAdCallback, RewardedAdCallback).
package com.adivery.sdk

open class InterstitialCallback : AdiveryCallback() {
    open fun onAdLoaded(ad: Any?) {}
}

open class InterstitialAdCallback : InterstitialCallback() {
    open fun onAdClosed() {}
    open fun onAdShowFailed(reason: String) {}
}

open class RewardedAdCallback : AdiveryCallback() {
    open fun onAdLoaded(ad: Any?) {}
    open fun onAdClosed(isRewarded: Boolean) {}
    open fun onAdShowFailed(reason: String) {}
    open fun onRewardResult(isRewarded: Boolean) {}
}
