/*
 * Groups ChallengeViewModel's KeyModule, whose provide always returns true, with BindsModule,
 * which declares the view model bound as an androidx ViewModel. None of these classes can be
 * instantiated.
 */
package galnenor.challenge.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChallengeViewModel_HiltModules {
  private ChallengeViewModel_HiltModules() {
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

    public abstract ViewModel binds(ChallengeViewModel vm);
  }
}
