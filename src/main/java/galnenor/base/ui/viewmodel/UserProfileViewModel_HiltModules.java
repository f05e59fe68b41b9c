/*
 * Groups two holders for UserProfileViewModel: BindsModule declares the view model as a ViewModel
 * binding, and KeyModule.provide returns true unconditionally. Private constructors keep all three
 * classes from being instantiated.
 */
package galnenor.base.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UserProfileViewModel_HiltModules {
  private UserProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
