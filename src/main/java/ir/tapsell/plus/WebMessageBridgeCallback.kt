/*
 * Receives messages posted to a WebMessagePort and keeps only those whose text before the first
 * colon equals the container's bridgeId. It parses the rest as JSON and dispatches it, while null
 * data or data without a colon is dropped.
 */
package ir.tapsell.plus

import android.webkit.WebMessage
import android.webkit.WebMessagePort

class WebMessageBridgeCallback(
    @JvmField val bridge: AdColonyAdContainer
) : WebMessagePort.WebMessageCallback() {
    override fun onMessage(port: WebMessagePort?, message: WebMessage?) {
        // Messages have the form "<bridge id>:<payload>"
        val data = message?.data?.split(Regex(":"), 2) ?: return
        if (data.size == 2 && data[0] == bridge.bridgeId) {
            val parsed = JsonUtils.parse(data[1], null)
            ServiceLocator.instance().messageDispatcher().dispatch(parsed)
        }
    }

}
