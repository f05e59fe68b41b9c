/*
 * Holds the Hilt modules for VitrineStickerViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule supplies the flag that its ProvideFactory reads.
 */
package galnenor.design.ui.screens.sticker.vitrine;

import androidx.lifecycle.ViewModel;

public final class VitrineStickerViewModel_HiltModules {
  private VitrineStickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VitrineStickerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
