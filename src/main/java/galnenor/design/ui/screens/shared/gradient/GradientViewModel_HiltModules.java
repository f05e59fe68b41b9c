/*
 * Groups two Hilt modules for GradientViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package galnenor.design.ui.screens.shared.gradient;

import androidx.lifecycle.ViewModel;

public final class GradientViewModel_HiltModules {
  private GradientViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GradientViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
