/*
 * A singleton factory for the memento KeyModule flag. create returns InstanceHolder.INSTANCE, and
 * get boxes the boolean from provide, which forwards to
 * MementoViewModel_HiltModules.KeyModule.provide.
 */
package galnenor.design.ui.viewmodels.memento;

import dagger.internal.Factory;

public final class MementoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MementoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MementoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first access to this holder, and JVM class initialisation makes that
   * happen once.
   */
  public static final class InstanceHolder {
    static final MementoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MementoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
