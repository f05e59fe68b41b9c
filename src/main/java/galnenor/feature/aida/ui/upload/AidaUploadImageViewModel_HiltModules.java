/*
 * Holds two nested holders: one binds AidaUploadImageViewModel as a ViewModel, and one supplies a
 * key flag. Both have private constructors, so neither is instantiated.
 */
package galnenor.feature.aida.ui.upload;

import androidx.lifecycle.ViewModel;

public final class AidaUploadImageViewModel_HiltModules {
  private AidaUploadImageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AidaUploadImageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
