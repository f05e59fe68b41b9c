/*
 * Translates a TapsellPlusBannerType into the banner size object of two ad SDKs, Mintegral's
 * BannerSize and AppLovin's AppLovinAdSize, and returns null for any type a network has no mapping
 * for.
 */
package ir.tapsell.plus;

import com.applovin.sdk.AppLovinAdSize;
import com.mbridge.msdk.out.BannerSize;

public abstract class BannerSizeMapper {

    /**
     * Three types map to a preset code with zero width and height, and the other five use code 5
     * with explicit dimensions, e.g. BANNER_728x90 gives BannerSize(5, 728, 90). Any other
     * constant leaves the switch and yields null, and a null argument throws NullPointerException
     * at the switch.
     */
    public static BannerSize toMintegralBannerSize(TapsellPlusBannerType bannerType) {
        switch (bannerType) {
            case BANNER_320x50:
                return new BannerSize(4, 0, 0);
            case BANNER_320x90:
                return new BannerSize(1, 0, 0);
            case BANNER_300x250:
                return new BannerSize(2, 0, 0);
            case BANNER_468x60:
                return new BannerSize(5, 468, 60);
            case BANNER_728x90:
                return new BannerSize(5, 728, 90);
            case BANNER_250x250:
                return new BannerSize(5, 250, 250);
            case BANNER_320x100:
                return new BannerSize(5, 320, 100);
            case BANNER_160x600:
                return new BannerSize(5, 160, 600);
        }
        return null;
    }

    /**
     * Only BANNER_320x50, BANNER_728x90 and BANNER_300x250 have a match; every other type returns
     * null.
     */
    public static AppLovinAdSize toAppLovinAdSize(TapsellPlusBannerType bannerType) {
        switch (bannerType) {
            case BANNER_320x50:
                return AppLovinAdSize.BANNER;
            case BANNER_728x90:
                return AppLovinAdSize.LEADER;
            case BANNER_300x250:
                return AppLovinAdSize.MREC;
        }
        return null;
    }
}
