// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.show.AdNetworkNativeShowParams.
package ir.tapsell.plus.model.show;

import android.app.Activity;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkNativeShowParams extends AdNetworkShowParams {
    private final AdHolder adHolder;

    public AdNetworkNativeShowParams(Activity activity, Object adResponse, String adNetworkZoneId,
            Object adNetworksShowCallback, AdHolder adHolder) {
        super(activity, adResponse, adNetworkZoneId, AdTypeEnum.NATIVE_BANNER, adNetworksShowCallback);
        this.adHolder = adHolder;
    }

    public AdHolder getAdHolder() {
        return adHolder;
    }
}
