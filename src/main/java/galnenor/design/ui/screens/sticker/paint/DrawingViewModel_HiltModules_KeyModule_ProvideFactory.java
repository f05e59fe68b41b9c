/*
 * Exposes KeyModule's constant true as a Boolean factory; create returns one shared instance.
 */
package galnenor.design.ui.screens.sticker.paint;

import dagger.internal.Factory;

public final class DrawingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrawingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrawingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this class, and class initialization makes
   * that thread safe.
   */
  public static final class InstanceHolder {
    static final DrawingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
