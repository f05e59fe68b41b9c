/*
 * Supplies the true value of PhoneGalleryViewModel's KeyModule as a Dagger factory, boxing it in
 * get.
 */
package galnenor.design.ui.screens.shared.gallery;

import dagger.internal.Factory;

public final class PhoneGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static PhoneGalleryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneGalleryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, which the JVM creates when this class is first initialised,
   * so create returns the same object every time.
   */
  public static final class InstanceHolder {
    static final PhoneGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneGalleryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
