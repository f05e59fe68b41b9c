// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.ZoneModel.
package ir.tapsell.plus.model;

import java.util.Map;

public class ZoneModel {
    private AdNetworkEnum name;
    private String zoneId;
    private Map<String, String> extraParams;

    public AdNetworkEnum getName() {
        return name;
    }

    public String getZoneId() {
        return zoneId;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}
