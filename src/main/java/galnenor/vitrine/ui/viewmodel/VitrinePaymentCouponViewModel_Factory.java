/*
 * Builds VitrinePaymentCouponViewModel objects for Dagger from a single raw Provider. create()
 * stores it, and each get() call takes one value from it, casts it to ApplyPurchaseCouponUseCase
 * and passes it to newInstance(), which calls the constructor.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.vitrine.domain.usecase.ApplyPurchaseCouponUseCase;

public final class VitrinePaymentCouponViewModel_Factory implements Factory {
   /**
    * Raw Provider, so its value's type is checked only by the cast in get().
    */
   private final Provider applyPurchaseCouponUseCaseProvider;

   private VitrinePaymentCouponViewModel_Factory(Provider applyPurchaseCouponUseCaseProvider) {
      this.applyPurchaseCouponUseCaseProvider = applyPurchaseCouponUseCaseProvider;
   }

   public static VitrinePaymentCouponViewModel_Factory create(Provider applyPurchaseCouponUseCaseProvider) {
      return new VitrinePaymentCouponViewModel_Factory(applyPurchaseCouponUseCaseProvider);
   }

   public static VitrinePaymentCouponViewModel newInstance(ApplyPurchaseCouponUseCase applyPurchaseCouponUseCase) {
      return new VitrinePaymentCouponViewModel(applyPurchaseCouponUseCase);
   }

   @Override
   public VitrinePaymentCouponViewModel get() {
      // Asks the provider again on every call and constructs a new view model each time.
      return newInstance((ApplyPurchaseCouponUseCase) this.applyPurchaseCouponUseCaseProvider.get());
   }
}
