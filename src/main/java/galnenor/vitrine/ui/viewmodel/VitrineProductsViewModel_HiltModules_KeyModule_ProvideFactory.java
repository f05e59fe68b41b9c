/*
 * Exposes the product list key module's constant true through Dagger's Factory; get boxes the
 * value from the static provide, which delegates to KeyModule.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class VitrineProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static VitrineProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VitrineProductsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The JVM initializes this holder on first access, so create lazily builds one shared instance.
   */
  public static final class InstanceHolder {
    static final VitrineProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitrineProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
