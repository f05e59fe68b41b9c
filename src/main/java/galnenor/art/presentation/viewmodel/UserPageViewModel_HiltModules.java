/*
 * Groups two nested holders for UserPageViewModel: an abstract binds method typing it as a
 * ViewModel, and a key method that always returns true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UserPageViewModel_HiltModules {
  private UserPageViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
