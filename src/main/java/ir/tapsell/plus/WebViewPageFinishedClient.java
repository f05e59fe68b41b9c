/*
 * Handles the end of a WebView page load, passing the event to the forwarding client and notifying
 * a bridge. Mode 0 forwards first and then, unless the host is a DebugFlags instance, sends a JSON
 * result carrying success true and the module id. Any other mode dispatches a JsDispatchTask built
 * with 19 before forwarding.
 */
package ir.tapsell.plus;

import android.webkit.WebView;

public class WebViewPageFinishedClient extends ForwardingWebViewClient {
    public final int mode;
    public final BridgeHost handler;

    public WebViewPageFinishedClient(BridgeHost forwardingClient, int mode) {
        super(forwardingClient);
        this.mode = mode;
        this.handler = forwardingClient;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        int mode = this.mode;
        BridgeHost handler = this.handler;
        switch (mode) {
            case 0:
                super.onPageFinished(view, url);
                ModuleBridgeHost host = (ModuleBridgeHost) handler;
                if (!(host instanceof DebugFlags)) {
                    JsonMessage jsonMessage = new JsonMessage();
                    JsonUtils.putBoolean(jsonMessage, "success", true);
                    JsonUtils.putValue(host.getModuleId(), jsonMessage, "id");
                    WebRequest message = host.getMessage();
                    // The JSON is built even when the host has no message; in that case nothing is
                    // sent.
                    if (message != null) {
                        message.withResult(jsonMessage).send();
                    }
                }
                break;
            default:
                new JsDispatchTask((JsBridge) handler, 19).dispatch();
                super.onPageFinished(view, url);
                break;
        }
    }
}
