/*
 * Exposes KeyModule's constant true as a Dagger Factory. create returns one shared instance, which
 * InstanceHolder builds when that class is first loaded. get boxes the value from the static
 * provide, which only forwards to KeyModule.
 */
package galnenor.design.ui.screens.shared.palette;

import dagger.internal.Factory;

public final class PaletteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaletteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaletteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PaletteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaletteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
