// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.core.webview.WebView, its ad web view (a: run a script).
package com.unity3d.services.core.webview;

import android.content.Context;
import android.webkit.ValueCallback;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(WebView webView, String script, ValueCallback callback) {
        webView.evaluateJavascript(script, callback);
    }
}
