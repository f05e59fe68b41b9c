/*
 * Groups two holders that cannot be instantiated: BindsModule declares LayersViewModel as a
 * ViewModel binding, and KeyModule supplies the constant true that KeyModule_ProvideFactory passes
 * on.
 */
package galnenor.design.ui.screens.other.layers;

import androidx.lifecycle.ViewModel;

public final class LayersViewModel_HiltModules {
  private LayersViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LayersViewModel layersViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
