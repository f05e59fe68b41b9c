/*
 * Wraps KeyModule.provide in a Dagger Factory, so get always boxes the constant true into a
 * Boolean.
 */
package galnenor.design.ui.screens.text.edit;

import dagger.internal.Factory;

public final class EditTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every call returns one shared instance; the JVM creates it when
   * InstanceHolder is first loaded.
   */
  public static EditTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditTextViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditTextViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTextViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
