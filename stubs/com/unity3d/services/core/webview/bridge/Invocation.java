// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.core.webview.bridge.Invocation, a batch of web-view calls.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
