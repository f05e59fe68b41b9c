// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.show.ShowParameter.
package ir.tapsell.plus.model.show;

import android.app.Activity;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModel;

public class ShowParameter {
    private final String zoneLocalId;
    private final AdTypeEnum adType;
    private String zoneId;
    private ZoneModel zoneModel;

    public ShowParameter(String zoneLocalId, AdTypeEnum adType) {
        this.zoneLocalId = zoneLocalId;
        this.adType = adType;
    }

    public AdNetworkShowParams createAdNetworkShowParams(Activity activity, Object adResponse, String adNetworkZoneId,
            AdTypeEnum adType, Object adNetworksShowCallback) {
        return new AdNetworkShowParams(activity, adResponse, adNetworkZoneId, adType, adNetworksShowCallback);
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public ZoneModel getZoneModel() {
        return zoneModel;
    }

    public void setZoneModel(ZoneModel zoneModel) {
        this.zoneModel = zoneModel;
    }
}
