/*
 * Groups two Hilt modules for PhoneGalleryViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package galnenor.design.ui.screens.shared.gallery;

import androidx.lifecycle.ViewModel;

public final class PhoneGalleryViewModel_HiltModules {
  private PhoneGalleryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhoneGalleryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
