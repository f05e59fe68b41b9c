/*
 * WebView client for a DebugFlags listener. Once a page finishes loading, it starts a
 * JsDispatchTask with code 18 before the base handler runs.
 */
package ir.tapsell.plus;

import android.webkit.WebView;

public final class ReportingWebClient extends ModuleWebViewClient {
    public final DebugFlags listener;

    public ReportingWebClient(DebugFlags debugFlags) {
        super(debugFlags, 0);
        this.listener = debugFlags;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        new JsDispatchTask(this.listener, 18).execute();
        super.onPageFinished(webView, str);
    }
}
