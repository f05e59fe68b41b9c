// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.ads.token.InMemoryTokenStorage (a: keep the native token).
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    private static volatile String nativeToken;

    private InMemoryTokenStorage() {
    }

    public static void a(String token) {
        nativeToken = token;
    }

    public static String getNativeGeneratedToken() {
        return nativeToken;
    }
}
