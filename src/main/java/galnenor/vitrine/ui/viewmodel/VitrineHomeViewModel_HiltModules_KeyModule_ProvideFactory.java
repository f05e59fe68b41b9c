/*
 * Dagger Factory that returns the constant true from
 * VitrineHomeViewModel_HiltModules.KeyModule.provide(), boxed by get(). create() always returns
 * the instance held by InstanceHolder, so the factory is never constructed twice.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class VitrineHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static VitrineHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VitrineHomeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return VitrineHomeViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * Created once, when the JVM first initializes InstanceHolder, which happens on the first
       * create() call.
       */
      static final VitrineHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrineHomeViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
