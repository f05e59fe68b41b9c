/*
 * Holds the Hilt module pair for AccountSubscribePromotionViewModel: BindsModule declares it as a
 * ViewModel binding, and KeyModule supplies a constant true.
 */
package galnenor.account.presentation.profile.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AccountSubscribePromotionViewModel_HiltModules {
  private AccountSubscribePromotionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountSubscribePromotionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
