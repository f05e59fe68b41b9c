/*
 * Holds the Hilt modules for DrawingViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies the flag that its ProvideFactory reads.
 */
package galnenor.design.ui.screens.sticker.paint;

import androidx.lifecycle.ViewModel;

public final class DrawingViewModel_HiltModules {
  private DrawingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DrawingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
