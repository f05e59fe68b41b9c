/*
 * Exposes TalarActivityViewModel as a ViewModel through an abstract binding method, beside a key
 * module whose provide() returns the constant true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TalarActivityViewModel_HiltModules {
  private TalarActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalarActivityViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
