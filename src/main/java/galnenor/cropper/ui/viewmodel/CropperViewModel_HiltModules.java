/*
 * Holds the two Hilt module shapes for CropperViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide always returns true as its key entry.
 */
package galnenor.cropper.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CropperViewModel_HiltModules {
  private CropperViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CropperViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
