/*
 * Pairs an abstract binding of ArtsViewModel to ViewModel with a key provider that returns true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ArtsViewModel_HiltModules {
  private ArtsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ArtsViewModel vm);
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
