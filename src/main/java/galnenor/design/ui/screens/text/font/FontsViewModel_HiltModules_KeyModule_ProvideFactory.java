/*
 * Exposes KeyModule.provide as a factory, so both get and the static provide always yield true.
 */
package galnenor.design.ui.screens.text.font;

import dagger.internal.Factory;

public final class FontsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FontsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FontsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so create returns one lazily made instance
     * for the whole JVM.
     */
    static final FontsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FontsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
