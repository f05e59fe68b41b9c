/*
 * Exposes the constant true from BackupListViewModel_HiltModules.KeyModule through Dagger's
 * Factory interface, using one shared factory instance.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;

public final class BackupListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static BackupListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single INSTANCE, which is built once when InstanceHolder is first loaded.
    return BackupListViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackupListViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy the Factory return type.
    return provide();
  }

  public static final class InstanceHolder {
    static final BackupListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
