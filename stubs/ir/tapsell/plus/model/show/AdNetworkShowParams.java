// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.show.AdNetworkShowParams: what an ad
// network adapter is asked to show.
package ir.tapsell.plus.model.show;

import android.app.Activity;

import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkShowParams {
    public final Activity activity;
    private final Object adResponse;
    public final String adNetworkZoneId;
    public final AdTypeEnum adType;
    private final Object adNetworksShowCallback;

    public AdNetworkShowParams(Activity activity, Object adResponse, String adNetworkZoneId, AdTypeEnum adType,
            Object adNetworksShowCallback) {
        this.activity = activity;
        this.adResponse = adResponse;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adNetworksShowCallback = adNetworksShowCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public Object getAdResponse() {
        return adResponse;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    /** The callback is typed by the caller that handed it in. */
    @SuppressWarnings("unchecked")
    public <T> T getAdNetworksShowCallback() {
        return (T) adNetworksShowCallback;
    }
}
