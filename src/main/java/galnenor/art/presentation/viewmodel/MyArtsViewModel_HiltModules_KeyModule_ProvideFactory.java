/*
 * Turns MyArtsViewModel_HiltModules.KeyModule.provide into a Factory whose get() always returns
 * Boolean true. create always returns the one shared instance.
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

  // INSTANCE is created when this holder class is first initialized, which happens once, so every
  // create call returns that same object.
  public static final class InstanceHolder {
    static final MyArtsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyArtsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
