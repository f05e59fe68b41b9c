// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.ads.token.INativeTokenGeneratorListener.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
