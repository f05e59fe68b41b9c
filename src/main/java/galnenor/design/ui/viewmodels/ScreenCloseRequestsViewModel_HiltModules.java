/*
 * Pairs an abstract binding of ScreenCloseRequestsViewModel as a ViewModel with a key provider
 * that returns true. Private constructors keep all three classes from being instantiated.
 */
package galnenor.design.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ScreenCloseRequestsViewModel_HiltModules {
  private ScreenCloseRequestsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScreenCloseRequestsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
