// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.SdkInstanceProvider: the SDK's consent state
// (set through TapsellPlus.setGDPRConsent) and the privacy settings a waterfall request carries.
package ir.tapsell.plus;

import android.app.Activity;

public final class SdkInstanceProvider {
    private static final SdkInstanceProvider INSTANCE = new SdkInstanceProvider();
    private static volatile ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public Object privacySettings;

    private SdkInstanceProvider() {
    }

    public static SdkInstanceProvider getInstance() {
        return INSTANCE;
    }

    static void setConsent(boolean granted) {
        consentStatus = granted ? ConsentStatus.APPROVED : ConsentStatus.REJECTED;
    }

    public static ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public static UserConsentStatus getUserConsentStatus() {
        switch (consentStatus) {
            case APPROVED:
                return UserConsentStatus.GRANTED;
            case REJECTED:
                return UserConsentStatus.DENIED;
            default:
                return UserConsentStatus.UNKNOWN;
        }
    }

    public boolean isSdkConsentGiven(Activity activity) {
        return consentStatus == ConsentStatus.APPROVED;
    }
}
