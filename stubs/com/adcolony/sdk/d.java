// Stand-in for the AdColony SDK (not served): its internal ad web view com.adcolony.sdk.d.
package com.adcolony.sdk;

import android.content.Context;
import android.webkit.WebView;

public class d extends WebView {
    public boolean k;
    private int webViewModuleId;

    public d(Context context) {
        super(context);
    }

    /** Creates the web view of a request; AdColony is never configured, so there is none. */
    public static d a(Object container, Object request, int viewId, Object owner) {
        throw new IllegalStateException("AdColony is not available");
    }

    /** Reports a page load error of the web view. */
    public static void b(d webView, int errorCode, String description, String url) {
    }

    public static void d(d webView, boolean transparent) {
        webView.setBackgroundColor(transparent ? 0 : 0xFFFFFFFF);
    }

    public void g(String script) {
        evaluateJavascript(script, null);
    }

    public int getWebViewModuleId() {
        return webViewModuleId;
    }

    /** Tears the web view's page down. */
    public void i() {
        loadUrl("about:blank");
    }

    public void setVisible(Object request) {
    }

    public void setBounds(Object request) {
    }
}
