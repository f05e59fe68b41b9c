// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.show.AdNetworkStandardShowParams.
package ir.tapsell.plus.model.show;

import android.app.Activity;
import android.view.ViewGroup;

import ir.tapsell.plus.model.AdTypeEnum;

public class AdNetworkStandardShowParams extends AdNetworkShowParams {
    private final ViewGroup adContainer;

    public AdNetworkStandardShowParams(Activity activity, Object adResponse, String adNetworkZoneId,
            Object adNetworksShowCallback, ViewGroup adContainer) {
        super(activity, adResponse, adNetworkZoneId, AdTypeEnum.STANDARD_BANNER, adNetworksShowCallback);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
