/*
 * Holds the two module parts for ProfileViewModel: BindsModule offers it as a ViewModel, and
 * KeyModule provides the flag for its key entry.
 */
package galnenor.account.presentation.profile.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
