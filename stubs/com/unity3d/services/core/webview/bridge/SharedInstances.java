// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.core.webview.bridge.SharedInstances (a: answer an invocation). There
// is no ad web view to answer to.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
    }
}
