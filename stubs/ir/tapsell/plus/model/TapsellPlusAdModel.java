// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.TapsellPlusAdModel.
package ir.tapsell.plus.model;

public class TapsellPlusAdModel {
    public final String zoneId;
    public final String responseId;

    public TapsellPlusAdModel(String zoneId, String responseId) {
        this.zoneId = zoneId;
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
