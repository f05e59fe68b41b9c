/*
 * Exposes KeyModule's boolean through the Factory interface. get boxes the result of provide,
 * which delegates to KeyModule.provide and so always yields true. create returns one shared
 * instance.
 */
package galnenor.design.ui.screens.text.quotes.viewmodel;

import dagger.internal.Factory;

public final class QuoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created once, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final QuoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
