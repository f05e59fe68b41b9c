/*
 * Groups two holders for registering AidaModelsViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide returns true as the value paired with its key.
 */
package galnenor.feature.aida.ui.ais;

import androidx.lifecycle.ViewModel;

public final class AidaModelsViewModel_HiltModules {
  private AidaModelsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AidaModelsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
