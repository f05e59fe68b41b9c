/*
 * A stateless singleton factory that returns the KeyModule flag. create hands out the single
 * INSTANCE held by InstanceHolder. get boxes the boolean from provide, which forwards to
 * DesignBackgroundViewModel_HiltModules.KeyModule.provide and so is always true.
 */
package galnenor.design.ui.viewmodels.background;

import dagger.internal.Factory;

public final class DesignBackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DesignBackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DesignBackgroundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With this holder, INSTANCE is built only when create first touches this class. JVM class
   * initialisation runs that once, even across threads.
   */
  public static final class InstanceHolder {
    static final DesignBackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignBackgroundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
