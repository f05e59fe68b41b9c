package ir.tapsell.plus

import com.startapp.sdk.adsbase.VideoListener

/** The video listener a loaded Start.io rewarded ad gets: it takes no action of its own. */
class StartIOVideoListener : VideoListener {
    override fun onVideoCompleted() {
    }
}
