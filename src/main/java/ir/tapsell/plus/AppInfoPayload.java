/*
 * Holds app and SDK details taken from a DeviceInfoBuilder; each field is tagged by JsonKey with
 * the name it takes in JSON.
 */
package ir.tapsell.plus;

public final class AppInfoPayload {

    @JsonKey("app_id")
    private String appId;

    @JsonKey("app_target")
    private int appTarget;

    @JsonKey("brand")
    private String brand;

    @JsonKey("tapsell_sdk_platform")
    private String sdkPlatform;

    @JsonKey("tapsell_sdk_version")
    private String sdkVersion;

    /**
     * Copies five builder values once, so later reassignments of the builder's fields do not reach
     * this object.
     */
    public AppInfoPayload(DeviceInfoBuilder deviceInfoBuilder) {
        this.appId = deviceInfoBuilder.model;
        this.appTarget = deviceInfoBuilder.sdkVersion;
        this.brand = deviceInfoBuilder.brand;
        this.sdkPlatform = deviceInfoBuilder.platform;
        this.sdkVersion = deviceInfoBuilder.version;
    }
}
