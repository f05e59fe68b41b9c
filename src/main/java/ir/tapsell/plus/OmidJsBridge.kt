/*
 * Exposes one JavaScript-callable method that turns on event messaging for the container only when
 * the page passes the container's matching key.
 */
package ir.tapsell.plus

import android.webkit.JavascriptInterface

class OmidJsBridge(@JvmField val sessionEventsBridge: AdColonyAdContainer) : OmidBridgeBase(sessionEventsBridge) {

    @JavascriptInterface
    fun enable_event_messaging(name: String?) {
        if (name == sessionEventsBridge.eventMessagingKey) {
            sessionEventsBridge.eventMessagingEnabled = true
        }
    }
}
