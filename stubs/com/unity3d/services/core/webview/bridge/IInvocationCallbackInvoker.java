// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
