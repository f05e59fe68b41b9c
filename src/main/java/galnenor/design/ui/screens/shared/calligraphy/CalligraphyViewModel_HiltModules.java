/*
 * Groups two Hilt modules for CalligraphyViewModel. BindsModule exposes the view model as a
 * ViewModel binding, and KeyModule's provide() returns the constant true for its key.
 */
package galnenor.design.ui.screens.shared.calligraphy;

import androidx.lifecycle.ViewModel;

public final class CalligraphyViewModel_HiltModules {
   private CalligraphyViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(CalligraphyViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
