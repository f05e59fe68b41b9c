// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.UserConsentStatus: the consent sent with a
// waterfall request.
package ir.tapsell.plus;

public enum UserConsentStatus {
    UNKNOWN, GRANTED, DENIED
}
