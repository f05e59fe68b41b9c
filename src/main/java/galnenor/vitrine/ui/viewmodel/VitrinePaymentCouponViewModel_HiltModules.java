/*
 * Groups two Hilt modules for VitrinePaymentCouponViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule.provide() always returns true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VitrinePaymentCouponViewModel_HiltModules {
   private VitrinePaymentCouponViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Has no body, so it only declares that a VitrinePaymentCouponViewModel serves as a
       * ViewModel.
       */
      public abstract ViewModel binds(VitrinePaymentCouponViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
