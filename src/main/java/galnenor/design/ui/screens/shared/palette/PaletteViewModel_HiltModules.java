/*
 * Holds two Hilt module shapes for PaletteViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule supplies the constant flag.
 */
package galnenor.design.ui.screens.shared.palette;

import androidx.lifecycle.ViewModel;

public final class PaletteViewModel_HiltModules {
  private PaletteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(PaletteViewModel vm);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    /**
     * Always true; the key provide factory forwards this value unchanged.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
