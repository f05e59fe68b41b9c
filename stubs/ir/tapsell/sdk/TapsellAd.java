// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.TapsellAd, a loaded ad.
package ir.tapsell.sdk;

public class TapsellAd {
    private final String id;

    public TapsellAd(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
