/*
 * Groups two module holders for PhotoFilterViewModel. BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide returns true. Private constructors prevent instances.
 */
package galnenor.design.ui.screens.background.edit;

import androidx.lifecycle.ViewModel;

public final class PhotoFilterViewModel_HiltModules {
  private PhotoFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoFilterViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
