/*
 * Exposes EyeDropViewModel_HiltModules.KeyModule.provide() as a Dagger factory. create() returns
 * the instance held in InstanceHolder, which is built when that class first loads. get() returns
 * provide()'s true, boxed as a Boolean.
 */
package galnenor.design.ui.screens.shared.eyedrop;

import dagger.internal.Factory;

public final class EyeDropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static EyeDropViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return EyeDropViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return EyeDropViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      static final EyeDropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EyeDropViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
