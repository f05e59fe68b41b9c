/*
 * Dagger members injector that sets a PaymentFragment's paymentClient field from a provider given
 * to create.
 */
package galnenor.account.presentation.profile.fragment;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.account.domain.payment.PaymentClient;

public final class PaymentFragment_MembersInjector implements MembersInjector {
  private final Provider paymentClientProvider;

  private PaymentFragment_MembersInjector(Provider paymentClientProvider) {
    this.paymentClientProvider = paymentClientProvider;
  }

  public void injectMembers(PaymentFragment instance) {
    // Asks the provider on every injection, so whether fragments share one client depends on how
    // that provider is scoped.
    injectPaymentClient(instance, (PaymentClient) paymentClientProvider.get());
  }

  /**
   * Untyped entry point. Passing anything other than a PaymentFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PaymentFragment) instance);
  }

  public static MembersInjector create(
      Provider paymentClientProvider) {
    return new PaymentFragment_MembersInjector(paymentClientProvider);
  }

  public static void injectPaymentClient(PaymentFragment instance, PaymentClient paymentClient) {
    instance.paymentClient = paymentClient;
  }
}
