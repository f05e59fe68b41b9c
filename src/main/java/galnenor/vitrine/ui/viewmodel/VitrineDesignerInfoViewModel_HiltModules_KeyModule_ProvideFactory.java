/*
 * Dagger Factory for the constant true from
 * VitrineDesignerInfoViewModel_HiltModules.KeyModule.provide(). get() returns that value boxed as
 * a Boolean. create() returns the single instance kept in InstanceHolder, so every caller shares
 * one object.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class VitrineDesignerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public static VitrineDesignerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VitrineDesignerInfoViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return VitrineDesignerInfoViewModel_HiltModules.KeyModule.provide();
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
      static final VitrineDesignerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrineDesignerInfoViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
