/*
 * Presents RestoreBackupFileViewModel_HiltModules.KeyModule.provide as a Factory, with get()
 * boxing its constant true into a Boolean. create() returns a single shared instance from
 * InstanceHolder. The JVM initializes that holder on first access, so only one factory ever
 * exists.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;

public final class RestoreBackupFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RestoreBackupFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestoreBackupFileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RestoreBackupFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestoreBackupFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
