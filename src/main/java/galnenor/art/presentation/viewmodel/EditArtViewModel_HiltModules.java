/*
 * Pairs an abstract binding of EditArtViewModel to ViewModel with a key provider that returns
 * true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EditArtViewModel_HiltModules {
  private EditArtViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditArtViewModel vm);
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
