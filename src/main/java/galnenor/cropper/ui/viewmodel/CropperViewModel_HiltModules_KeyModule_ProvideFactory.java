/*
 * Exposes KeyModule.provide through Dagger's Factory interface. create always returns the single
 * instance from InstanceHolder, which is built when that holder class is first initialized. get
 * boxes the always-true result into a Boolean.
 */
package galnenor.cropper.ui.viewmodel;

import dagger.internal.Factory;

public final class CropperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CropperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CropperViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CropperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropperViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
