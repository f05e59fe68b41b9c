/*
 * Exposes KeyModule's constant true as a Factory for OnlineTexturesViewModel. create() returns one
 * shared instance kept in InstanceHolder, whose static field the JVM initialises exactly once, on
 * first access, so concurrent callers need no locking.
 */
package galnenor.design.ui.screens.shared.texture;

import dagger.internal.Factory;

public final class OnlineTexturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineTexturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineTexturesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnlineTexturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineTexturesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
