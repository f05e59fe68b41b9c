/*
 * Reacts to WebView callbacks differently depending on mode. In mode 1, page start clears the
 * container's pageLoaded flag, page finish and URL loading are handed to an AdWebViewHandler built
 * on the same view, and both error callbacks fall through to the base client. In mode 0, the newer
 * error callback forwards error details, the legacy one is swallowed, and every other callback
 * uses the base client.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class AdWebViewClient2 extends AdWebViewClient {
    public final int mode;
    public final com.adcolony.sdk.d adView;

    /**
     * The superclass always gets 0, whatever mode is chosen here. In mode 1, the view must really
     * be an AdColonyAdContainer, or the casts in the callbacks throw ClassCastException.
     */
    public AdWebViewClient2(com.adcolony.sdk.d adView, int i) {
        super(adView, 0);
        this.mode = i;
        this.adView = adView;
    }

    private final void reportError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 1:
                super.onPageFinished(view, url);
                new AdWebViewHandler((AdColonyAdContainer) this.adView).onPageLoaded();
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String urlString, Bitmap favicon) {
        switch (this.mode) {
            case 1:
                ((AdColonyAdContainer) this.adView).pageLoaded = false;
                return;
            default:
                super.onPageStarted(view, urlString, favicon);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 0:
                // A null error is ignored. Otherwise the error code, description and URL are
                // passed to d.b, and the URL is null when the request or its URL is missing.
                if (error != null) {
                    int errorCode = error.getErrorCode();
                    String text = error.getDescription().toString();
                    String uri = null;
                    if (!(request == null || request.getUrl() == null)) {
                        uri = request.getUrl().toString();
                    }
                    com.adcolony.sdk.d.b(this.adView, errorCode, text, uri);
                    return;
                }
                return;
            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        switch (this.mode) {
            case 1:
                return new AdWebViewHandler((AdColonyAdContainer) this.adView).handleUrl(urlString);
            default:
                return super.shouldOverrideUrlLoading(view, urlString);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.mode) {
            // The legacy error callback is dropped in mode 0; other modes keep the base behaviour.
            case 0:
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }
}
