/*
 * Response holder built from a placement id, with a Unity BannerView set afterwards.
 */
package ir.tapsell.plus;

import com.unity3d.services.banners.BannerView;

public final class UnityBannerResponse extends ActivityHolder {

    public BannerView banner;

    public UnityBannerResponse(String placementId) {
        super(placementId);
    }
}
