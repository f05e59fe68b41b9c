/*
 * Single-method callback that receives an AdPresenter when a consent form loads successfully.
 */
package ir.tapsell.plus;

public interface ConsentFormLoadListener2 {
    void onConsentFormLoadSuccess(AdPresenter consentForm);
}
