/*
 * Groups two holders for SocialLinkViewModel that cannot be instantiated: KeyModule, whose provide
 * always returns true, and BindsModule, which binds the view model as a ViewModel.
 */
package galnenor.base.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SocialLinkViewModel_HiltModules {
  private SocialLinkViewModel_HiltModules() {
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

    public abstract ViewModel binds(SocialLinkViewModel vm);
  }
}
