/*
 * Exposes KeyModule's flag through Dagger's Factory interface. get() autoboxes the true returned
 * by provide(), and create() hands back one shared instance.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class ProductDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductDownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when this holder class is first initialized, on the first create()
   * call, and every later call reuses it.
   */
  public static final class InstanceHolder {
    static final ProductDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
