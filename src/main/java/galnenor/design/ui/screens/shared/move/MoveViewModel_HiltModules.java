/*
 * Groups two Hilt modules for MoveViewModel: BindsModule binds it as a ViewModel, and KeyModule's
 * provide always returns true.
 */
package galnenor.design.ui.screens.shared.move;

import androidx.lifecycle.ViewModel;

public final class MoveViewModel_HiltModules {
  private MoveViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MoveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
