/*
 * Groups two nested modules for TextAlignViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies a constant flag.
 */
package galnenor.design.ui.screens.text.align;

import androidx.lifecycle.ViewModel;

public final class TextAlignViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated.
   */
  private TextAlignViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TextAlignViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
