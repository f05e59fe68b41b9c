/*
 * Groups two holders for QuoteViewModel. BindsModule declares an abstract method from
 * QuoteViewModel to ViewModel, and KeyModule.provide returns the constant true that the key
 * factory reads.
 */
package galnenor.design.ui.screens.text.quotes.viewmodel;

import androidx.lifecycle.ViewModel;

public final class QuoteViewModel_HiltModules {
  private QuoteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuoteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
