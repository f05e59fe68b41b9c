/*
 * Declares TalarPostViewModel as a ViewModel binding through an abstract method, with a key module
 * whose provide() returns true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TalarPostViewModel_HiltModules {
  private TalarPostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TalarPostViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
