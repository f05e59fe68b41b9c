/*
 * Groups two holders for the vitrine background view model: an abstract binding exposing it as a
 * ViewModel, and a key module whose flag is always true.
 */
package galnenor.design.ui.screens.background.vitrine;

import androidx.lifecycle.ViewModel;

public final class VitrineBackgroundViewModel_HiltModules {
  private VitrineBackgroundViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VitrineBackgroundViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
