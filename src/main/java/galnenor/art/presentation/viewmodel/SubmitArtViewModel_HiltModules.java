/*
 * Binds SubmitArtViewModel to the ViewModel type through an abstract method, next to a key module
 * whose provide() always returns true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SubmitArtViewModel_HiltModules {
  private SubmitArtViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubmitArtViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
