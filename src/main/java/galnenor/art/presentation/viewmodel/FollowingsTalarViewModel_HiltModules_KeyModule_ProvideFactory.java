/*
 * Exposes FollowingsTalarViewModel_HiltModules.KeyModule.provide through a Factory. get() boxes
 * its result, so it always returns Boolean true, and create returns a single shared instance.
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
public final class FollowingsTalarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowingsTalarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowingsTalarViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on first access to this class, and since class initialization
  // happens once, every create call gets the same object.
  public static final class InstanceHolder {
    static final FollowingsTalarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingsTalarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
