/*
 * Collects device and SDK fields through setters, then build passes the builder itself to
 * AppInfoPayload; any field not set before build stays null, or 0 for sdkVersion.
 */
package ir.tapsell.plus;

import android.os.Build;

public final class DeviceInfoBuilder {
    public int sdkVersion;

    public String brand;

    public String version;

    public String platform;

    public String model;

    public final AppInfoPayload build() {
        return new AppInfoPayload(this);
    }

    /**
     * The no-argument setters store fixed values: the brand from Build, the platform name and a
     * constant version string.
     */
    public final void setBrand() {
        this.brand = Build.BRAND;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setPlatform() {
        this.platform = "android";
    }

    public final void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final void setVersion() {
        this.version = "2.3.3";
    }
}
