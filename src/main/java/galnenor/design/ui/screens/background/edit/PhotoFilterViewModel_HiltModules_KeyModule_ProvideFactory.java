/*
 * Factory for the KeyModule value. create returns one shared instance held by InstanceHolder. get
 * boxes the true returned by KeyModule.provide, so every call returns Boolean.TRUE.
 */
package galnenor.design.ui.screens.background.edit;

import dagger.internal.Factory;

public final class PhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE when InstanceHolder is first used, which happens on the first
   * create call, with no locking in this code.
   */
  public static final class InstanceHolder {
    static final PhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
