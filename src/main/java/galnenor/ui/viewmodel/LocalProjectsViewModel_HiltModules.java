/*
 * Pairs two nested holders for the view model: BindsModule declares an abstract binding from
 * LocalProjectsViewModel to ViewModel, and KeyModule supplies a constant flag.
 */
package galnenor.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Modules that register {@link galnenor.ui.viewmodel.LocalProjectsViewModel} with the
 * view model map.
 */
public final class LocalProjectsViewModel_HiltModules {
  private LocalProjectsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocalProjectsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, and the key-module factory passes it on unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
