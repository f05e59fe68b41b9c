/*
 * Supplies the KeyModule's boolean through a Dagger Factory; get boxes the result of provide, and
 * provide delegates to KeyModule.provide.
 */
package galnenor.feature.aida.ui.detail;

import dagger.internal.Factory;

public final class AidaModelRequirementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AidaModelRequirementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first access; a single
    // instance suffices because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AidaModelRequirementsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AidaModelRequirementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AidaModelRequirementsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
