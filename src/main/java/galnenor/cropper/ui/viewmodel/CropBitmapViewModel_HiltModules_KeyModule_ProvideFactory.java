/*
 * Exposes KeyModule.provide through Dagger's Factory interface. create always returns the one
 * instance held by InstanceHolder, which the JVM builds when that holder class is first
 * initialized. get boxes the always-true result into a Boolean.
 */
package galnenor.cropper.ui.viewmodel;

import dagger.internal.Factory;

public final class CropBitmapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CropBitmapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CropBitmapViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CropBitmapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropBitmapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
