/*
 * Holds two nested module classes for ProductRateViewModel: BindsModule declares it as a plain
 * ViewModel binding, and KeyModule's provide() always answers true.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ProductRateViewModel_HiltModules {
  private ProductRateViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductRateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
