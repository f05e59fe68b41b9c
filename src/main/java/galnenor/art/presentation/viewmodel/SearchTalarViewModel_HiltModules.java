/*
 * Declares SearchTalarViewModel as a ViewModel binding through an abstract method, alongside a key
 * module whose provide() returns the constant true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SearchTalarViewModel_HiltModules {
  private SearchTalarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchTalarViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
