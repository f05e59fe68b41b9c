/*
 * Dagger Factory that yields the constant true from
 * VitrineCategoryViewModel_HiltModules.KeyModule.provide(), which get() boxes into a Boolean.
 * create() always returns the one instance held by InstanceHolder, so no other instance is ever
 * made.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class VitrineCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static VitrineCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VitrineCategoryViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return VitrineCategoryViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      /**
       * Built when the JVM first initializes InstanceHolder, which happens once, on the first
       * create() call.
       */
      static final VitrineCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrineCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
