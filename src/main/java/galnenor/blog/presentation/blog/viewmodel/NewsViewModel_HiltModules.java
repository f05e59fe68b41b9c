/*
 * Pairs BindsModule, whose abstract binds exposes NewsViewModel as an androidx ViewModel, with
 * KeyModule, whose provide always returns true; private constructors stop outside instantiation.
 */
package galnenor.blog.presentation.blog.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks the view model key as present.
    public static boolean provide() {
        return true;
    }
  }
}
