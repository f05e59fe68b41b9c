/*
 * Holds Hilt module types for PermissionDialogNavigationViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule.provide always yields the constant true.
 */
package galnenor.settings.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PermissionDialogNavigationViewModel_HiltModules {
  private PermissionDialogNavigationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PermissionDialogNavigationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
