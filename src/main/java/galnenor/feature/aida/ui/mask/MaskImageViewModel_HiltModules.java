/*
 * Groups the Hilt modules for MaskImageViewModel: KeyModule's provide always returns true, and
 * BindsModule binds the view model to the ViewModel type.
 */
package galnenor.feature.aida.ui.mask;

import androidx.lifecycle.ViewModel;

public final class MaskImageViewModel_HiltModules {
  private MaskImageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MaskImageViewModel vm);
  }
}
