// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served), under the name the in-tree
// Unity builders give it: the enum DeveloperConsentOuterClass.DeveloperConsentType.
package ir.tapsell.plus;

public enum ConsentType {
    DEVELOPER_CONSENT_TYPE_UNSPECIFIED, DEVELOPER_CONSENT_TYPE_CUSTOM, DEVELOPER_CONSENT_TYPE_NON_BEHAVIORAL,
    DEVELOPER_CONSENT_TYPE_PIPL_CONSENT, DEVELOPER_CONSENT_TYPE_PRIVACY_CONSENT, DEVELOPER_CONSENT_TYPE_USER_OVER_AGE_LIMIT
}
