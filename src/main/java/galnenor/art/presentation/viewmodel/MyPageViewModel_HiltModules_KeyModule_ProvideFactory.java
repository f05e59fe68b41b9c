/*
 * Presents MyPageViewModel_HiltModules.KeyModule.provide as a Factory. get() always returns
 * Boolean true, and create always returns one shared instance.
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
public final class MyPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPageViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized once, on first use, so INSTANCE is built a single time and
  // every create call returns that object.
  public static final class InstanceHolder {
    static final MyPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
