// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.request.StandardBannerAdRequestParameters.
package ir.tapsell.plus.model.request;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;

public class StandardBannerAdRequestParameters extends AdRequestParameters {
    private final TapsellPlusBannerType bannerType;

    public StandardBannerAdRequestParameters(String zoneLocalId, String zoneId, AdRequestCallback adRequestCallback,
            TapsellPlusBannerType bannerType) {
        super(zoneLocalId, zoneId, AdTypeEnum.STANDARD_BANNER, adRequestCallback);
        this.bannerType = bannerType;
    }

    public TapsellPlusBannerType getBannerType() {
        return bannerType;
    }
}
