/*
 * Exposes KeyModule's flag through Dagger's Factory interface. get() autoboxes the true returned
 * by provide(), and create() always hands back one shared instance.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;

public final class ProductCommentReactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductCommentReactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductCommentReactionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when this holder class is first initialized, on the first create()
   * call, so every later call reuses that same object.
   */
  public static final class InstanceHolder {
    static final ProductCommentReactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductCommentReactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
