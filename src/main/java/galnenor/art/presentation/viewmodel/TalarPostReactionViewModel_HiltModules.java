/*
 * Binds TalarPostReactionViewModel to the ViewModel type with an abstract method, next to a key
 * module whose provide() always returns true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TalarPostReactionViewModel_HiltModules {
  private TalarPostReactionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalarPostReactionViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
