/*
 * Exposes the KeyModule's constant true as a Factory<Boolean>. create returns one shared instance
 * kept in a nested holder class, which builds it when the holder is first loaded. get boxes the
 * value from provide, which just forwards to KeyModule.provide.
 */
package galnenor.feature.aida.ui.upload;

import dagger.internal.Factory;

public final class AidaUploadImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AidaUploadImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AidaUploadImageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AidaUploadImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AidaUploadImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
