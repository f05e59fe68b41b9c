/*
 * Pairs an abstract binding of ArtViewModel to ViewModel with a key provider that returns true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ArtViewModel_HiltModules {
  private ArtViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ArtViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the literal true with no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
