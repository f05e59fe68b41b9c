/*
 * Wraps EraserViewModel_HiltModules.KeyModule.provide() in a Dagger factory. create() hands out
 * the one instance held by InstanceHolder, and each get() boxes the true result into a Boolean.
 * The factory has no fields, so that single shared instance serves every caller.
 */
package galnenor.design.ui.screens.shared.eraser;

import dagger.internal.Factory;

public final class EraserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static EraserViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return EraserViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return EraserViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      static final EraserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EraserViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
