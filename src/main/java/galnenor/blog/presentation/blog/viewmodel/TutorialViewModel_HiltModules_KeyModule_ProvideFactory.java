/*
 * Exposes the TutorialViewModel KeyModule.provide result through the Factory interface, with get
 * boxing that true value into a Boolean.
 */
package galnenor.blog.presentation.blog.viewmodel;

import dagger.internal.Factory;

public final class TutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
  return provide();
  }

  public static TutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same INSTANCE; the holder class is initialized, and that object
    // built, only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TutorialViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
