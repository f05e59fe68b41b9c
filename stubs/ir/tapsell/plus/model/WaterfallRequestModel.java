// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.WaterfallRequestModel.
package ir.tapsell.plus.model;

public class WaterfallRequestModel {
    private final String stackTrace;
    private final String appVersion;
    private final long versionCode;
    private final String advertisingClientId;
    private final String sourceId;
    private final String sourceType;
    private final WaterfallPrivacySettings privacySettings;
    private String size;

    public WaterfallRequestModel(String stackTrace, String appVersion, long versionCode, String advertisingClientId,
            String sourceId, String sourceType, WaterfallPrivacySettings privacySettings) {
        this.stackTrace = stackTrace;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.advertisingClientId = advertisingClientId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.privacySettings = privacySettings;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
