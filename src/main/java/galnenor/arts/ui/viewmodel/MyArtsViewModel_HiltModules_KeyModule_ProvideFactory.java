/*
 * Stateless factory for KeyModule's flag. get() returns the constant true boxed as a Boolean, and
 * create() always returns the one shared instance.
 */
package galnenor.arts.ui.viewmodel;

import dagger.internal.Factory;

public final class MyArtsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyArtsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyArtsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first create() call, which gives thread-safe lazy
   * creation without locking.
   */
  public static final class InstanceHolder {
    static final MyArtsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyArtsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
