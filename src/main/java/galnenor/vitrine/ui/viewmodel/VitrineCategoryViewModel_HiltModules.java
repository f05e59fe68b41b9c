/*
 * Groups two Hilt modules for VitrineCategoryViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule.provide() always returns true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VitrineCategoryViewModel_HiltModules {
   private VitrineCategoryViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Has no body, so it only declares that a VitrineCategoryViewModel serves as a ViewModel.
       */
      public abstract ViewModel binds(VitrineCategoryViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
