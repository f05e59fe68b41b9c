/*
 * Pairs a BindsModule that binds EraserViewModel as a ViewModel with a KeyModule whose provide()
 * returns the fixed value true.
 */
package galnenor.design.ui.screens.shared.eraser;

import androidx.lifecycle.ViewModel;

public final class EraserViewModel_HiltModules {
   private EraserViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(EraserViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
