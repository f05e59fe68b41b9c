/*
 * Holds two Hilt modules for VitrineHomeViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule.provide() always returns true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VitrineHomeViewModel_HiltModules {
   private VitrineHomeViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Has no body, so it only maps the concrete VitrineHomeViewModel type to ViewModel.
       */
      public abstract ViewModel binds(VitrineHomeViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
