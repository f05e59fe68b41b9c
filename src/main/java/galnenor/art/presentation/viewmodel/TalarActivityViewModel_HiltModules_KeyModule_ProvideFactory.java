/*
 * Adapts the key module's constant flag to Dagger's Factory interface. create() always returns the
 * same holder instance, and get() autoboxes the true from provide().
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;

public final class TalarActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalarActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalarActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE once, on the first call to create().
   */
  public static final class InstanceHolder {
    static final TalarActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalarActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
