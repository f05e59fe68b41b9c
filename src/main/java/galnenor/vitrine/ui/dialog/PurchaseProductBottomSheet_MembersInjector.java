/*
 * Fills the paymentClient field of a PurchaseProductBottomSheet for Dagger. create wraps a
 * provider, each injectMembers call fetches a client from it, and the static injectPaymentClient
 * does the actual field assignment.
 */
package galnenor.vitrine.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.vitrine.payment.PaymentClient;

public final class PurchaseProductBottomSheet_MembersInjector implements MembersInjector {
  private final Provider paymentClientProvider;

  private PurchaseProductBottomSheet_MembersInjector(
      Provider paymentClientProvider) {
    this.paymentClientProvider = paymentClientProvider;
  }

  public static MembersInjector create(
      Provider paymentClientProvider) {
    return new PurchaseProductBottomSheet_MembersInjector(paymentClientProvider);
  }

  public void injectMembers(PurchaseProductBottomSheet instance) {
    // Asks the provider on every call; whether sheets share one client depends on that provider.
    injectPaymentClient(instance, (PaymentClient) paymentClientProvider.get());
  }

  /**
   * Untyped entry point from MembersInjector; passing an object that is not a
   * PurchaseProductBottomSheet throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PurchaseProductBottomSheet) instance);
  }

  public static void injectPaymentClient(PurchaseProductBottomSheet instance,
      PaymentClient paymentClient) {
    // Writes the field directly, so paymentClient must stay visible inside this package.
    instance.paymentClient = paymentClient;
  }
}
