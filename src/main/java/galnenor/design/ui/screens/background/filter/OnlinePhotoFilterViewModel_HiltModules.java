/*
 * Holds two nested modules: BindsModule exposes the view model as a ViewModel through an abstract
 * binding method, and KeyModule's provide always returns true.
 */
package galnenor.design.ui.screens.background.filter;

import androidx.lifecycle.ViewModel;

public final class OnlinePhotoFilterViewModel_HiltModules {
  /**
   * The outer class only namespaces the modules.
   */
  private OnlinePhotoFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnlinePhotoFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
