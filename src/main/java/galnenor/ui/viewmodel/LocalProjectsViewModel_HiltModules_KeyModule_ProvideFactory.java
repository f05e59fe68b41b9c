/*
 * Hands out the constant true from LocalProjectsViewModel_HiltModules.KeyModule as a boxed
 * Boolean, through one shared factory instance.
 */
package galnenor.ui.viewmodel;

import dagger.internal.Factory;

public final class LocalProjectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalProjectsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalProjectsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create call, so INSTANCE is built lazily, and class
   * initialization builds it once even across threads.
   */
  public static final class InstanceHolder {
    static final LocalProjectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalProjectsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
