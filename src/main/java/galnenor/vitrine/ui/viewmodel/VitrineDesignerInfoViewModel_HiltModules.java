/*
 * Holds two Hilt modules for VitrineDesignerInfoViewModel. BindsModule declares the view model as
 * a ViewModel, and KeyModule.provide() always returns true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VitrineDesignerInfoViewModel_HiltModules {
   /**
    * Private constructor: the outer class serves only as a container for its nested modules.
    */
   private VitrineDesignerInfoViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(VitrineDesignerInfoViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
