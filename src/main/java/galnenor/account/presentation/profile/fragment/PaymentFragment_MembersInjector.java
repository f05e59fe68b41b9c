package galnenor.account.presentation.profile.fragment;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

import galnenor.account.domain.payment.PaymentClient;

/**
 * Sets the paymentClient field on a PaymentFragment that has already been constructed.
 */
public final class PaymentFragment_MembersInjector implements v71 {
  private final an1 paymentClientProvider;

  private PaymentFragment_MembersInjector(an1 paymentClientProvider) {
    this.paymentClientProvider = paymentClientProvider;
  }

  public void injectMembers(PaymentFragment instance) {
    // Asks the provider on every injection. The cast fails if it yields anything other than a
    // PaymentClient.
    injectPaymentClient(instance, (PaymentClient) paymentClientProvider.get());
  }

  /**
   * Untyped overload; passing anything but a PaymentFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PaymentFragment) instance);
  }

  public static v71 create(
      an1 paymentClientProvider) {
    return new PaymentFragment_MembersInjector(paymentClientProvider);
  }

  public static void injectPaymentClient(PaymentFragment instance, PaymentClient paymentClient) {
    instance.paymentClient = paymentClient;
  }
}
