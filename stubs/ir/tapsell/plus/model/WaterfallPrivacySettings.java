// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.WaterfallPrivacySettings.
package ir.tapsell.plus.model;

public class WaterfallPrivacySettings {
    private Object userConsentStatus;
    private boolean sdkConsentStatus;
    private String installationSource;

    public void setUserConsentStatus(Object userConsentStatus) {
        this.userConsentStatus = userConsentStatus;
    }

    public void setSdkConsentStatus(boolean sdkConsentStatus) {
        this.sdkConsentStatus = sdkConsentStatus;
    }

    public void setInstallationSource(String installationSource) {
        this.installationSource = installationSource;
    }
}
