/*
 * Pairs two nested holders for the view model: BindsModule declares an abstract binding from
 * VitrineProjectsViewModel to ViewModel, and KeyModule supplies a constant flag.
 */
package galnenor.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Modules that register {@link galnenor.ui.viewmodel.VitrineProjectsViewModel} with the
 * view model map.
 */
public final class VitrineProjectsViewModel_HiltModules {
  private VitrineProjectsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VitrineProjectsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, and the key-module factory forwards the value as is.
     */
    public static boolean provide() {
      return true;
    }
  }
}
