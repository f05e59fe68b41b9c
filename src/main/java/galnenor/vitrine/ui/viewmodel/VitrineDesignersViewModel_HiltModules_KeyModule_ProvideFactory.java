/*
 * Dagger Factory whose get() returns the constant true from
 * VitrineDesignersViewModel_HiltModules.KeyModule.provide(), boxed as a Boolean. create() always
 * returns the instance kept in InstanceHolder, so every caller shares one object.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class VitrineDesignersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static VitrineDesignersViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VitrineDesignersViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return VitrineDesignersViewModel_HiltModules.KeyModule.provide();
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
      static final VitrineDesignersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrineDesignersViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
