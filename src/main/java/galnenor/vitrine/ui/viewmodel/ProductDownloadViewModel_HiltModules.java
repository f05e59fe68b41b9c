/*
 * Holds two nested module classes for ProductDownloadViewModel: BindsModule declares it as a plain
 * ViewModel binding, and KeyModule's provide() always returns true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProductDownloadViewModel_HiltModules {
  private ProductDownloadViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductDownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
