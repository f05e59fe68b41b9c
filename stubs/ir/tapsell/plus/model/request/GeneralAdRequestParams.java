// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.request.GeneralAdRequestParams: what
// an ad network adapter is asked to load.
package ir.tapsell.plus.model.request;

import android.app.Activity;

import java.util.Map;

import ir.tapsell.plus.model.AdTypeEnum;

public class GeneralAdRequestParams {
    public final Activity activity;
    public final String adNetworkZoneId;
    public final AdTypeEnum adType;
    private final Object adNetworksCallback;
    private final Map<String, String> extraParams;

    public GeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType,
            Object adNetworksCallback, Map<String, String> extraParams) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adNetworksCallback = adNetworksCallback;
        this.extraParams = extraParams;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    /** The callback is typed by the caller that handed it in. */
    @SuppressWarnings("unchecked")
    public <T> T getAdNetworksCallback() {
        return (T) adNetworksCallback;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}
