/*
 * Exposes the key module's result through the Factory interface. create hands out one singleton,
 * built on first access to InstanceHolder. get boxes the boolean from provide, which delegates to
 * DesignBottomViewModel_HiltModules.KeyModule, so every call yields true.
 */
package galnenor.design.ui.viewmodels;

import dagger.internal.Factory;

public final class DesignBottomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

  public static final class InstanceHolder {
    static final DesignBottomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignBottomViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static DesignBottomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DesignBottomViewModel_HiltModules.KeyModule.provide();
  }
}
