// Stand-in for Unity Ads (com.unity3d; not served): com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler (the code only passes it on).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
