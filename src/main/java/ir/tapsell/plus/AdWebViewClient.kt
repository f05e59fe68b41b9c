/*
 * Tailors WebView callbacks to the mode fixed at construction. Mode 1 reports page start and
 * finish to the ad container and lets a new AdColonyUrlHandler decide on navigation, mode 0
 * answers resource requests itself, and other modes defer to AdWebViewClientBase. The ad view is
 * cast to AdColonyAdContainer only on mode-1 paths, so mode 1 needs a view of that type or its
 * first page callback throws ClassCastException.
 */
package ir.tapsell.plus

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import kotlin.text.v

open class AdWebViewClient(
    @JvmField val adView: com.adcolony.sdk.d,
    @JvmField val mode: Int
) : AdWebViewClientBase(adView, 0) {

    override fun onPageFinished(view: WebView?, url: String?) {
        when (this.mode) {
            1 -> {
                super.onPageFinished(view, url)
                // Each call builds a new handler, and it runs only after the base class has run
                // its own onPageFinished.
                AdColonyUrlHandler(adView as AdColonyAdContainer).onPageLoaded()
            }

            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (this.mode) {
            // Mode 1 skips the base onPageStarted and only clears the container's ready flag.
            1 -> {
                (adView as AdColonyAdContainer).isPageReady = false
            }

            else -> {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun shouldInterceptRequest(
        webView: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        when (this.mode) {
            0 -> {
                // Serve the bundled MRAID script instead of loading it from the network
                if (request?.url?.toString()?.v("mraid.js") == true) {
                    val ad = adView.e_2
                    // One charset both encodes the body and names the encoding in the response, so
                    // the two always agree; adView.e_2 must be a String or the cast below throws.
                    val charset = TextCharsets.DEFAULT
                    val bytes = (ad as String).toByteArray(charset)
                    return WebResourceResponse(
                        "text/javascript",
                        charset.name(),
                        bytes.inputStream()
                    )
                } else {
                    // In mode 0 a request that doesn't match is not handed to the base class; null
                    // lets the WebView fetch it itself.
                    return null
                }
            }

            else -> return super.shouldInterceptRequest(webView, request)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        when (this.mode) {
            0 -> {
                return super.shouldOverrideUrlLoading(webView, url)
            }

            1 -> {
                // Mode 1 lets the handler decide, and a true result stops the WebView from loading
                // the URL.
                return AdColonyUrlHandler(adView as AdColonyAdContainer).shouldOverride(url)
            }

            else -> return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    @Suppress("DEPRECATION")
    override fun shouldInterceptRequest(webView: WebView?, s: String?): WebResourceResponse? {
        when (this.mode) {
            0 -> {
                // The deprecated string overload also returns null in mode 0, so local content is
                // served only through the request overload.
                return null
            }

            else -> return super.shouldInterceptRequest(webView, s)
        }
    }

}
