/*
 * Groups Hilt modules for EyeDropViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule's provide() returns true without taking any inputs.
 */
package galnenor.design.ui.screens.shared.eyedrop;

import androidx.lifecycle.ViewModel;

public final class EyeDropViewModel_HiltModules {
   private EyeDropViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(EyeDropViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
