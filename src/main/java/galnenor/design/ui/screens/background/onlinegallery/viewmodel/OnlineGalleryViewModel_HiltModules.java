/*
 * Groups two holders for the online gallery view model: an abstract binding that exposes it as a
 * ViewModel, and a key module whose flag is always true.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel;

import androidx.lifecycle.ViewModel;

public final class OnlineGalleryViewModel_HiltModules {
  private OnlineGalleryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnlineGalleryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
