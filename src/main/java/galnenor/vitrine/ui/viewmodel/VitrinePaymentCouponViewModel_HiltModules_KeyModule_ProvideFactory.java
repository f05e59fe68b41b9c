/*
 * Dagger Factory that yields the constant true from
 * VitrinePaymentCouponViewModel_HiltModules.KeyModule.provide(), which get() boxes into a Boolean.
 * create() always returns the single instance kept in InstanceHolder, so all callers share it.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class VitrinePaymentCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static VitrinePaymentCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VitrinePaymentCouponViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return VitrinePaymentCouponViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * Built once, when the JVM first initializes InstanceHolder, which happens on the first
       * create() call.
       */
      static final VitrinePaymentCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrinePaymentCouponViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
