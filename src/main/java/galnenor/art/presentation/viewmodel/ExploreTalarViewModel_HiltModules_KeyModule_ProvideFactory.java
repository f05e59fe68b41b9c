/*
 * Wraps KeyModule.provide as a Factory whose get() always yields Boolean true, and create hands
 * back one shared instance.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExploreTalarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreTalarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreTalarViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is built when InstanceHolder is first touched, and class initialization
  // runs once, so create returns the same object on every call.
  public static final class InstanceHolder {
    static final ExploreTalarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreTalarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
