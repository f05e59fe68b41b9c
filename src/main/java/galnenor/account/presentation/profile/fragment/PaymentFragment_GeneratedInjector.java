/*
 * Declares a single hook that injects dependencies into a given PaymentFragment.
 */
package galnenor.account.presentation.profile.fragment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
