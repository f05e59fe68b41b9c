/*
 * Groups two holders that cannot be instantiated. KeyModule supplies a constant true, and
 * BindsModule declares that an OnlineTexturesViewModel may be bound as the general ViewModel type.
 */
package galnenor.design.ui.screens.shared.texture;

import androidx.lifecycle.ViewModel;

public final class OnlineTexturesViewModel_HiltModules {
  private OnlineTexturesViewModel_HiltModules() {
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

    public abstract ViewModel binds(OnlineTexturesViewModel viewModel);
  }
}
