// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.request.StandardBannerAdRequestParams.
package ir.tapsell.plus.model.request;

import android.app.Activity;

import java.util.Map;

import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;

public class StandardBannerAdRequestParams extends GeneralAdRequestParams {
    private final TapsellPlusBannerType tapsellPlusBannerType;

    public StandardBannerAdRequestParams(Activity activity, String adNetworkZoneId, Object adNetworksCallback,
            Map<String, String> extraParams, TapsellPlusBannerType tapsellPlusBannerType) {
        super(activity, adNetworkZoneId, AdTypeEnum.STANDARD_BANNER, adNetworksCallback, extraParams);
        this.tapsellPlusBannerType = tapsellPlusBannerType;
    }

    public TapsellPlusBannerType getTapsellPlusBannerType() {
        return tapsellPlusBannerType;
    }
}
