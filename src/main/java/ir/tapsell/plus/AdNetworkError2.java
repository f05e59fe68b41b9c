/*
 * Carries one ad network failure: zone id, network, an optional numeric code and a message, each
 * field tagged with a JsonKey name and read back through getters.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;

public final class AdNetworkError2 {
    @JsonKey("adNetworkZoneId")
    private final String adNetworkZoneId;
    @JsonKey("adNetworkEnum")
    private final AdNetworkEnum adNetworkEnum;
    /**
     * Boxed Integer that stays null when the three-argument constructor is used.
     */
    @JsonKey("errorCode")
    private Integer errorCode;
    @JsonKey("errorMessage")
    private final String errorMessage;

    /**
     * The int code is autoboxed into the Integer field.
     */
    public AdNetworkError2(String zoneId, AdNetworkEnum adNetworkEnum, int errorCode, String errorMessage) {
        this.adNetworkZoneId = zoneId;
        this.adNetworkEnum = adNetworkEnum;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    public final String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public final Integer getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets no error code, so getErrorCode returns null for errors built this way.
     */
    public AdNetworkError2(String adNetworkZoneId, AdNetworkEnum adNetworkEnum, String errorMessage) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetworkEnum = adNetworkEnum;
        this.errorMessage = errorMessage;
    }
}
