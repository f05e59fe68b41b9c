/*
 * Holds two nested classes for BackupListViewModel. BindsModule declares the view model as a
 * ViewModel through its abstract binds method, and KeyModule.provide always returns true.
 */
package galnenor.settings.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BackupListViewModel_HiltModules {
  private BackupListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BackupListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
