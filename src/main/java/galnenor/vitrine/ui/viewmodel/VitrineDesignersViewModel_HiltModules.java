/*
 * Contains two Hilt modules for VitrineDesignersViewModel. BindsModule declares the view model as
 * a ViewModel, and KeyModule.provide() always returns true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VitrineDesignersViewModel_HiltModules {
   private VitrineDesignersViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Has no body, so it only states that a VitrineDesignersViewModel may be supplied as a
       * ViewModel.
       */
      public abstract ViewModel binds(VitrineDesignersViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
