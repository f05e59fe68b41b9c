/*
 * Exposes KeyModule's constant true as a Factory. create() returns one shared instance kept in
 * InstanceHolder, whose static field the JVM initialises exactly once, on first access, so no
 * locking is needed.
 */
package galnenor.design.ui.screens.shared.stroke;

import dagger.internal.Factory;

public final class StrokeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StrokeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StrokeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StrokeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StrokeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
