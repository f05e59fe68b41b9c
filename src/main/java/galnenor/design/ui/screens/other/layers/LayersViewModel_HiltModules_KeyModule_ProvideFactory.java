/*
 * Supplies KeyModule's boolean, which is always true, as a Dagger Factory; create returns one
 * shared instance held in a nested class that is initialized on its first access.
 */
package galnenor.design.ui.screens.other.layers;

import dagger.internal.Factory;

public final class LayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LayersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LayersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
