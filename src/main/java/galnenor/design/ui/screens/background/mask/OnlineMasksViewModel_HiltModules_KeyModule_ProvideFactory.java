/*
 * Exposes KeyModule.provide as a Dagger Factory. Both get and the static provide delegate to it,
 * so every call yields true.
 */
package galnenor.design.ui.screens.background.mask;

import dagger.internal.Factory;

public final class OnlineMasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineMasksViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineMasksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared instance is built when create first loads this class, and JVM
   * class initialization guarantees that happens once.
   */
  public static final class InstanceHolder {
    static final OnlineMasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineMasksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
