/*
 * Holds two modules for MyArtsViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * supplies the constant true.
 */
package galnenor.arts.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MyArtsViewModel_HiltModules {
  private MyArtsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyArtsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
