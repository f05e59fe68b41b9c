/*
 * Exposes SplashLogoViewModel's KeyModule.provide() as a Factory backed by one shared instance.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashLogoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Autoboxing the primitive true means get() always returns Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashLogoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashLogoViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization creates the single factory on the first create() call.
  public static final class InstanceHolder {
    static final SplashLogoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashLogoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
