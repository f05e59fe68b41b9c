/*
 * WebView client that acts when a page finishes loading, in one of two ways set by mode. Mode 0
 * runs the base handler first and then, unless the container is a DebugFlags, replies to its
 * current message with success set to true and its module id. Any other mode starts a
 * JsDispatchTask with code 19 before the base handler.
 */
package ir.tapsell.plus;

import android.webkit.WebView;

public class WebViewFinishedClient extends BaseWebViewClient {
    public final int mode;
    public final AdColonyAdContainer listener;

    public WebViewFinishedClient(AdColonyAdContainer adColonyAdContainer, int i) {
        super(adColonyAdContainer);
        this.mode = i;
        this.listener = adColonyAdContainer;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                super.onPageFinished(webView, str);
                JsMessage jsMessage = (JsMessage) this.listener;
                // DebugFlags containers get no reply here. When there is no message to answer, the
                // reply that was built is dropped.
                if (!(jsMessage instanceof DebugFlags)) {
                    JsonMessage jsonMessage = new JsonMessage();
                    JsonUtils.putBoolean(jsonMessage, "success", true);
                    JsonUtils.putInt(jsMessage.getModuleId(), jsonMessage, "id");
                    AdColonyRequest message = jsMessage.getMessage();
                    if (message != null) {
                        message.createReply(jsonMessage).send();
                        return;
                    }
                    return;
                }
                return;
            default:
                new JsDispatchTask((JsBridge) this.listener, 19).execute();
                super.onPageFinished(webView, str);
                return;
        }
    }
}
