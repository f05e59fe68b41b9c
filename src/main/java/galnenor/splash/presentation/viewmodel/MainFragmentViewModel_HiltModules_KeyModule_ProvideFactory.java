/*
 * Exposes KeyModule.provide() as a Factory backed by one shared instance.
 */
package galnenor.splash.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Autoboxing the primitive result means get() always returns Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Relays MainFragmentViewModel_HiltModules.KeyModule.provide(), which returns true.
  public static boolean provide() {
    return MainFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization creates the single factory on the first create() call.
  public static final class InstanceHolder {
    static final MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
