/*
 * Exposes KeyModule.provide as a factory. It holds no state, so create returns one shared instance
 * from InstanceHolder, which the JVM initializes on first use, and get boxes the true result into
 * a Boolean.
 */
package galnenor.feature.aida.ui.ais;

import dagger.internal.Factory;

public final class AidaModelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AidaModelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AidaModelsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AidaModelsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AidaModelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AidaModelsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
