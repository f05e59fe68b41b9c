/*
 * Singleton Dagger factory whose get boxes KeyModule.provide's constant true into a Boolean.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;

public final class DeleteAvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAvatarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create call, so the single instance is made lazily and once, under
   * JVM class-loading rules.
   */
  public static final class InstanceHolder {
    static final DeleteAvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAvatarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
