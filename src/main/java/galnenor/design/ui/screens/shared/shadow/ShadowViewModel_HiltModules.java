/*
 * Groups two holders that cannot be instantiated. KeyModule supplies a constant true, and
 * BindsModule declares that a ShadowViewModel may be bound as a ViewModel.
 */
package galnenor.design.ui.screens.shared.shadow;

import androidx.lifecycle.ViewModel;

public final class ShadowViewModel_HiltModules {
  private ShadowViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShadowViewModel viewModel);
  }
}
