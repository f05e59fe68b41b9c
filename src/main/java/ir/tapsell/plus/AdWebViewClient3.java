/*
 * Routes WebView page events by a mode fixed at construction. Mode 1 hands page-finished handling
 * and URL-loading decisions to an AdColonyUrlHandler built around the listener, and clears the
 * container's pageLoaded flag when a page starts. Mode 0 handles a crashed render process itself.
 * Every other case falls back to the BaseAdWebViewClient behaviour.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class AdWebViewClient3 extends BaseAdWebViewClient {
    /**
     * Mode 1 casts the listener to AdColonyAdContainer, so that mode needs a listener that really
     * is one, or a ClassCastException follows.
     */
    public final int mode;
    public final com.adcolony.sdk.d listener;

    public AdWebViewClient3(com.adcolony.sdk.d adWebView, int mode) {
        super(adWebView, 0);
        this.mode = mode;
        this.listener = adWebView;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 1:
                super.onPageFinished(webView, str);
                // A new handler is built for each event, so no handler state carries over between
                // calls, and the superclass runs first.
                new AdColonyUrlHandler((AdColonyAdContainer) this.listener).handlePageFinished(str);
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            // In mode 1 the superclass onPageStarted is skipped entirely, and only the container's
            // pageLoaded flag is cleared.
            case 1:
                ((AdColonyAdContainer) this.listener).pageLoaded = false;
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.mode) {
            case 0:
                // If the detail is null, or the render process ended without crashing, nothing is
                // reported, but true is still returned. That tells WebView the loss was handled,
                // so the app process is not killed.
                if (renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) {
                    JsonMessage jsonMessage = new JsonMessage();
                    this.listener.h(jsonMessage, "An error occurred while rendering the ad. Ad closing.");
                }
                return true;
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 1:
                return new AdColonyUrlHandler((AdColonyAdContainer) this.listener).shouldOverrideUrlLoading(webResourceRequest);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
