/*
 * Dagger factory for the key module's flag. get boxes the true returned by KeyModule.provide, and
 * create always returns one shared instance of this factory.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;

public final class UpdateActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that single instance until create first reads it.
   */
  public static final class InstanceHolder {
    static final UpdateActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
