/*
 * Holds two nested modules for DesignBackgroundViewModel. BindsModule's binds exposes the view
 * model as a ViewModel, and KeyModule supplies a constant flag.
 */
package galnenor.design.ui.viewmodels.background;

import androidx.lifecycle.ViewModel;

public final class DesignBackgroundViewModel_HiltModules {
  private DesignBackgroundViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DesignBackgroundViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // This is always true, and the KeyModule provide factory returns this value.
      return true;
    }
  }
}
