// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.AdNetworkListModel.
package ir.tapsell.plus.model;

import java.util.List;

public class AdNetworkListModel {
    private List<AdNetworkModel> adNetworks;
    private String userId;
    private boolean debugMode;

    public List<AdNetworkModel> getAdNetworks() {
        return adNetworks;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
