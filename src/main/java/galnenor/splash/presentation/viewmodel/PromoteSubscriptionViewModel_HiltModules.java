/*
 * Holds the two module shells for PromoteSubscriptionViewModel: a key module returning true and an
 * abstract binding to ViewModel.
 */
package galnenor.splash.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PromoteSubscriptionViewModel_HiltModules {
  private PromoteSubscriptionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PromoteSubscriptionViewModel vm);
  }
}
