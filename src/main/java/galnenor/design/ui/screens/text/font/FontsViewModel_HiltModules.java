/*
 * Holds two nested module classes for FontsViewModel. BindsModule declares an abstract binding of
 * the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package galnenor.design.ui.screens.text.font;

import androidx.lifecycle.ViewModel;

public final class FontsViewModel_HiltModules {
  private FontsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FontsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
