/*
 * Exposes KeyModule.provide as a Dagger Factory. Both get and the static provide delegate to it,
 * so every call yields true.
 */
package galnenor.design.ui.screens.background.filter;

import dagger.internal.Factory;

public final class OnlinePhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlinePhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlinePhotoFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the shared instance is built when create first touches this class, and JVM class
   * initialization runs that only once.
   */
  public static final class InstanceHolder {
    static final OnlinePhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlinePhotoFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
