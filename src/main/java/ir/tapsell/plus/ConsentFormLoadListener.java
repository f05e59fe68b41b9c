/*
 * Receives the error when a consent form fails to load.
 */
package ir.tapsell.plus;

public interface ConsentFormLoadListener {
    void onConsentFormLoadFailure(ConsentFormLoadError error);
}
