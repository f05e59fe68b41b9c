// Stand-in for the Tapsell Plus SDK's internal ir.tapsell.plus.ConsentStatus: the GDPR consent the app gave.
package ir.tapsell.plus;

public enum ConsentStatus {
    UNKNOWN, APPROVED, REJECTED
}
