// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.AdNetworkError.
package ir.tapsell.plus.model;

public class AdNetworkError {
    public final String errorMessage;
    public final String zoneId;
    public final AdNetworkEnum adNetwork;
    public final String source;

    public AdNetworkError(String errorMessage, String source) {
        this.errorMessage = errorMessage;
        this.source = source;
        this.zoneId = null;
        this.adNetwork = null;
    }

    public AdNetworkError(String zoneId, AdNetworkEnum adNetwork, String errorMessage) {
        this.zoneId = zoneId;
        this.adNetwork = adNetwork;
        this.errorMessage = errorMessage;
        this.source = null;
    }
}
