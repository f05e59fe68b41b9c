/*
 * Declares the single call Hilt's component uses to inject a PaymentAnnouncementFragment.
 */
package galnenor.account.presentation.register.fragment;

// Injection graph interface for PaymentAnnouncementFragment

public interface PaymentAnnouncementFragment_GeneratedInjector {

    void injectPaymentAnnouncementFragment(PaymentAnnouncementFragment paymentAnnouncementFragment);
}
