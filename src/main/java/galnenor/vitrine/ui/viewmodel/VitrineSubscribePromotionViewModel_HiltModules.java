/*
 * Pairs a key holder whose provide always returns true with an abstract binds method that exposes
 * the subscription promotion view model as ViewModel.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VitrineSubscribePromotionViewModel_HiltModules {
  private VitrineSubscribePromotionViewModel_HiltModules() {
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

    public abstract ViewModel binds(VitrineSubscribePromotionViewModel vm);
  }
}
