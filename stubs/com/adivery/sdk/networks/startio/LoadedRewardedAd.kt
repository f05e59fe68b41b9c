// Stand-in for LoadedRewardedAd of the Adivery Start.io mediation adapter (not in the tree, not
// served): a loaded rewarded StartAppAd with the callback and adapter it reports to.
package com.adivery.sdk.networks.startio

import com.adivery.sdk.F
import com.startapp.sdk.adsbase.StartAppAd

class LoadedRewardedAd(val ad: StartAppAd, val callback: F, val adapter: StartIOAdapter)
