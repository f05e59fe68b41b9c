/*
 * Builds VerifyPurchaseUseCase objects from a purchase repository. create keeps the provider, and
 * get reads it on each call and passes the result through newInstance to the constructor.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.PurchaseRepository;

public final class VerifyPurchaseUseCase_Factory implements Factory {
  private final Provider paymentRepositoryProvider;

  private VerifyPurchaseUseCase_Factory(
      Provider paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public VerifyPurchaseUseCase get() {
    // Although the field is named for payments, its result is cast to PurchaseRepository, which is
    // what the use case constructor takes.
    return newInstance((PurchaseRepository) paymentRepositoryProvider.get());
  }

  public static VerifyPurchaseUseCase_Factory create(
      Provider paymentRepositoryProvider) {
    return new VerifyPurchaseUseCase_Factory(paymentRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, with no provider.
   */
  public static VerifyPurchaseUseCase newInstance(PurchaseRepository paymentRepository) {
    return new VerifyPurchaseUseCase(paymentRepository);
  }
}
