/*
 * Supplies the KeyModule flag for PaymentViewModel through Dagger's Factory interface: create
 * hands out one shared instance, and get boxes the true that KeyModule.provide returns.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * By Java class-initialization rules, the nested holder builds INSTANCE only when create first
   * touches it, and that first build is thread-safe.
   */
  public static final class InstanceHolder {
    static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
