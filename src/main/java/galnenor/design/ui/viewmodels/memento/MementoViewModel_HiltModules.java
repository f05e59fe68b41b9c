/*
 * Holds the same pair of nested modules for MementoViewModel. BindsModule's binds exposes it as a
 * ViewModel, and KeyModule.provide returns a constant flag.
 */
package galnenor.design.ui.viewmodels.memento;

import androidx.lifecycle.ViewModel;

public final class MementoViewModel_HiltModules {
  private MementoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MementoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // This is always true, and MementoViewModel_HiltModules_KeyModule_ProvideFactory reads it.
      return true;
    }
  }
}
