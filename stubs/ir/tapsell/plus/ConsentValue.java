// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served), under the name the in-tree
// Unity builders give it: the enum DeveloperConsentOuterClass.DeveloperConsentChoice.
package ir.tapsell.plus;

public enum ConsentValue {
    DEVELOPER_CONSENT_CHOICE_UNSPECIFIED, DEVELOPER_CONSENT_CHOICE_TRUE, DEVELOPER_CONSENT_CHOICE_FALSE
}
