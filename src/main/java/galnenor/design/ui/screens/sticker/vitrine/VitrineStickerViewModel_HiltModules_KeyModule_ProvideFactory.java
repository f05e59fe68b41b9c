/*
 * Exposes KeyModule's constant true as a Boolean factory; create returns one shared instance
 * rather than a new one on each call.
 */
package galnenor.design.ui.screens.sticker.vitrine;

import dagger.internal.Factory;

public final class VitrineStickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VitrineStickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VitrineStickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this class, and class initialization makes
   * that thread safe.
   */
  public static final class InstanceHolder {
    static final VitrineStickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrineStickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
