/*
 * Supplies the boolean returned by ProductRateViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory, through one shared object. create() hands out the holder's instance, and get()
 * boxes the static provide() result into a Boolean.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class ProductRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static ProductRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return ProductRateViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return ProductRateViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * The JVM initializes this holder only on first access to INSTANCE, and only once, so every
    * create() call returns the same object.
    */
   public static final class InstanceHolder {
      static final ProductRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductRateViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
