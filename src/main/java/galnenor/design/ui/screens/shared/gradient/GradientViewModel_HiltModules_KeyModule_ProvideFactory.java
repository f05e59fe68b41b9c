/*
 * Supplies the true value of GradientViewModel's KeyModule as a Dagger factory, boxing it in get.
 */
package galnenor.design.ui.screens.shared.gradient;

import dagger.internal.Factory;

public final class GradientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static GradientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GradientViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, which the JVM creates when this class is first initialised,
   * so create always returns the same object.
   */
  public static final class InstanceHolder {
    static final GradientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GradientViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
