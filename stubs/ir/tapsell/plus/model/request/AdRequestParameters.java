// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.request.AdRequestParameters.
package ir.tapsell.plus.model.request;

import android.app.Activity;

import java.util.Map;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;

public class AdRequestParameters {
    private final String zoneLocalId;
    private final String zoneId;
    private final AdTypeEnum adType;
    private final AdRequestCallback adRequestCallback;

    public AdRequestParameters(String zoneLocalId, String zoneId, AdTypeEnum adType, AdRequestCallback adRequestCallback) {
        this.zoneLocalId = zoneLocalId;
        this.zoneId = zoneId;
        this.adType = adType;
        this.adRequestCallback = adRequestCallback;
    }

    public ParameterResult checkRequestParameter() {
        if (zoneId == null || zoneId.isEmpty()) {
            return new ParameterResult("Zone Id is not valid");
        }
        return new ParameterResult(null);
    }

    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId,
            AdTypeEnum adType, Object adNetworksCallback, Map<String, String> extraParams) {
        return new GeneralAdRequestParams(activity, adNetworkZoneId, adType, adNetworksCallback, extraParams);
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public AdRequestCallback getAdRequestCallback() {
        return adRequestCallback;
    }
}
