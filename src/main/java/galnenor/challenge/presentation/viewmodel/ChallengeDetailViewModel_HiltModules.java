/*
 * Holds two nested module classes for ChallengeDetailViewModel. KeyModule supplies a constant
 * true, and BindsModule declares the binding of the view model as an androidx ViewModel.
 */
package galnenor.challenge.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChallengeDetailViewModel_HiltModules {
  private ChallengeDetailViewModel_HiltModules() {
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

    public abstract ViewModel binds(ChallengeDetailViewModel vm);
  }
}
