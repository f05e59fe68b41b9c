/*
 * Supplies the online gallery key module's constant true flag, boxed, through one shared factory
 * instance.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

import dagger.internal.Factory;

public final class OnlineGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialized on first access, so the shared instance is created once, the
   * first time create runs.
   */
  public static OnlineGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnlineGalleryViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineGalleryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnlineGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
