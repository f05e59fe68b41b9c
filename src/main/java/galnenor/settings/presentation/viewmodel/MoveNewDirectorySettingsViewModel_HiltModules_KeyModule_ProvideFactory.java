/*
 * Exposes the constant true from MoveNewDirectorySettingsViewModel_HiltModules.KeyModule through
 * Dagger's Factory interface, using one shared factory instance.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;

public final class MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single INSTANCE, which is built once when InstanceHolder is first loaded by the
    // class loader.
    return MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoveNewDirectorySettingsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy the Factory return type.
    return provide();
  }

  public static final class InstanceHolder {
    static final MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
