/*
 * Holds two nested classes for MoveNewDirectorySettingsViewModel. BindsModule declares the view
 * model as a ViewModel through its abstract binds method, and KeyModule.provide always returns the
 * constant true.
 */
package galnenor.settings.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MoveNewDirectorySettingsViewModel_HiltModules {
  private MoveNewDirectorySettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MoveNewDirectorySettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
