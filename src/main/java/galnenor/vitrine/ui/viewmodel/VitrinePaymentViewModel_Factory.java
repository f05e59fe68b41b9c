/*
 * Builds VitrinePaymentViewModel objects for Dagger from four raw Providers, one for each
 * payment-related use case. create() stores them in order. Each get() call takes one value from
 * every provider, casts each value to its use-case type and passes all four to newInstance(),
 * which calls the view model constructor directly. No state is shared between calls except the
 * stored providers.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.vitrine.domain.usecase.PurchaseCouponUseCase;
import galnenor.vitrine.domain.usecase.SetInAppPaymentProductsStartedUseCase;
import galnenor.vitrine.domain.usecase.SetPaymentRedirectedProductsUseCase;
import galnenor.vitrine.domain.usecase.VerifyMarketPurchaseUseCase;

public final class VitrinePaymentViewModel_Factory implements Factory {
   /**
    * Each of the four fields is a raw Provider, so the type of its value is checked only by the
    * matching cast in get().
    */
   private final Provider purchaseCouponUseCaseProvider;
   private final Provider setPaymentRedirectedProductsUseCaseProvider;
   private final Provider setInAppPaymentProductsStartedUseCaseProvider;
   /**
    * Its value is cast to VerifyMarketPurchaseUseCase and becomes the constructor's fourth
    * argument.
    */
   private final Provider verifyPurchaseUseCaseProvider;

   private VitrinePaymentViewModel_Factory(Provider purchaseCouponUseCaseProvider, Provider setPaymentRedirectedProductsUseCaseProvider, Provider setInAppPaymentProductsStartedUseCaseProvider, Provider verifyPurchaseUseCaseProvider) {
      this.purchaseCouponUseCaseProvider = purchaseCouponUseCaseProvider;
      this.setPaymentRedirectedProductsUseCaseProvider = setPaymentRedirectedProductsUseCaseProvider;
      this.setInAppPaymentProductsStartedUseCaseProvider = setInAppPaymentProductsStartedUseCaseProvider;
      this.verifyPurchaseUseCaseProvider = verifyPurchaseUseCaseProvider;
   }

   /**
    * All four arguments are declared as Provider, so their order must follow the parameter list.
    * Swapping any two still compiles, but get() then fails with a ClassCastException.
    */
   public static VitrinePaymentViewModel_Factory create(Provider purchaseCouponUseCaseProvider, Provider setPaymentRedirectedProductsUseCaseProvider, Provider setInAppPaymentProductsStartedUseCaseProvider, Provider verifyPurchaseUseCaseProvider) {
      return new VitrinePaymentViewModel_Factory(purchaseCouponUseCaseProvider, setPaymentRedirectedProductsUseCaseProvider, setInAppPaymentProductsStartedUseCaseProvider, verifyPurchaseUseCaseProvider);
   }

   /**
    * Constructs the view model from use cases already in hand, bypassing the providers, in the
    * same argument order that get() uses.
    */
   public static VitrinePaymentViewModel newInstance(PurchaseCouponUseCase purchaseCouponUseCase, SetPaymentRedirectedProductsUseCase setPaymentRedirectedProductsUseCase, SetInAppPaymentProductsStartedUseCase setInAppPaymentProductsStartedUseCase, VerifyMarketPurchaseUseCase verifyMarketPurchaseUseCase) {
      return new VitrinePaymentViewModel(purchaseCouponUseCase, setPaymentRedirectedProductsUseCase, setInAppPaymentProductsStartedUseCase, verifyMarketPurchaseUseCase);
   }

   @Override
   public VitrinePaymentViewModel get() {
      // Arguments are evaluated left to right, so the providers are asked in field order: coupon,
      // redirected products, in-app started, then verify. If one provider throws or fails its
      // cast, the later providers are not asked and no view model is built. Each successful call
      // constructs a new view model.
      return newInstance((PurchaseCouponUseCase) this.purchaseCouponUseCaseProvider.get(), (SetPaymentRedirectedProductsUseCase) this.setPaymentRedirectedProductsUseCaseProvider.get(), (SetInAppPaymentProductsStartedUseCase) this.setInAppPaymentProductsStartedUseCaseProvider.get(), (VerifyMarketPurchaseUseCase) this.verifyPurchaseUseCaseProvider.get());
   }
}
