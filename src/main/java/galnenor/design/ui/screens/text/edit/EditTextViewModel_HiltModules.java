/*
 * Groups two nested modules for EditTextViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies a constant flag.
 */
package galnenor.design.ui.screens.text.edit;

import androidx.lifecycle.ViewModel;

public final class EditTextViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated.
   */
  private EditTextViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditTextViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
