/*
 * Holds two nested module classes for ProductCommentsViewModel: BindsModule declares it as a plain
 * ViewModel binding, and KeyModule's provide() always returns true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProductCommentsViewModel_HiltModules {
  private ProductCommentsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductCommentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
