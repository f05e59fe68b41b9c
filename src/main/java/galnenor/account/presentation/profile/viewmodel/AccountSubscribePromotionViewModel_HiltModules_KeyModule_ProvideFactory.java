/*
 * Singleton Dagger factory whose get boxes the constant true from KeyModule.provide into a
 * Boolean.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;

public final class AccountSubscribePromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSubscribePromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSubscribePromotionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, so the single instance is built lazily, and only once across
   * threads under JVM class-initialization rules.
   */
  public static final class InstanceHolder {
    static final AccountSubscribePromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSubscribePromotionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
