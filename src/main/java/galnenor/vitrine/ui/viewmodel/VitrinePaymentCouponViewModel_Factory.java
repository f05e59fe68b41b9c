package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.vitrine.domain.usecase.ApplyPurchaseCouponUseCase;

public final class VitrinePaymentCouponViewModel_Factory implements an1 {
   private final an1 applyPurchaseCouponUseCaseProvider;

   private VitrinePaymentCouponViewModel_Factory(an1 applyPurchaseCouponUseCaseProvider) {
      this.applyPurchaseCouponUseCaseProvider = applyPurchaseCouponUseCaseProvider;
   }

   public static VitrinePaymentCouponViewModel_Factory create(an1 applyPurchaseCouponUseCaseProvider) {
      return new VitrinePaymentCouponViewModel_Factory(applyPurchaseCouponUseCaseProvider);
   }

   public static VitrinePaymentCouponViewModel newInstance(ApplyPurchaseCouponUseCase applyPurchaseCouponUseCase) {
      return new VitrinePaymentCouponViewModel(applyPurchaseCouponUseCase);
   }

   @Override
   public VitrinePaymentCouponViewModel get() {
      // Builds a new VitrinePaymentCouponViewModel on every call. If the provider yields anything
      // but an ApplyPurchaseCouponUseCase, the cast throws.
      return newInstance((ApplyPurchaseCouponUseCase) this.applyPurchaseCouponUseCaseProvider.get());
   }
}
