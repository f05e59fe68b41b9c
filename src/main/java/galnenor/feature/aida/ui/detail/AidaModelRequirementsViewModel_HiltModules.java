/*
 * Holds the two Hilt module pieces for AidaModelRequirementsViewModel: KeyModule marks the view
 * model's key with true, and BindsModule binds the view model to the ViewModel type.
 */
package galnenor.feature.aida.ui.detail;

import androidx.lifecycle.ViewModel;

public final class AidaModelRequirementsViewModel_HiltModules {
  private AidaModelRequirementsViewModel_HiltModules() {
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

    public abstract ViewModel binds(AidaModelRequirementsViewModel vm);
  }
}
