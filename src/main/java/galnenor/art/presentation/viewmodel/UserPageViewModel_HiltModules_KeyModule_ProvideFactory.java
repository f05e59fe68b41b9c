/*
 * Exposes the constant true from UserPageViewModel_HiltModules.KeyModule as a Factory, with get()
 * boxing it to Boolean and create returning one shared instance.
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
public final class UserPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPageViewModel_HiltModules.KeyModule.provide();
  }

  // This holder is initialized only when create first reads INSTANCE, and JVM class initialization
  // builds the single stateless factory once even under concurrent calls.
  public static final class InstanceHolder {
    static final UserPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
