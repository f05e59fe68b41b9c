/*
 * Supplies the vitrine key module's constant true flag, boxed, through one shared factory
 * instance.
 */
package galnenor.design.ui.screens.background.vitrine;

import dagger.internal.Factory;

public final class VitrineBackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Initializing the holder class on first access creates the shared instance exactly once, so
   * every create call returns the same object.
   */
  public static VitrineBackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return VitrineBackgroundViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VitrineBackgroundViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VitrineBackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrineBackgroundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
