/*
 * Pairs a key holder whose provide always returns true with an abstract binds method that exposes
 * the product list view model as ViewModel.
 */
package galnenor.vitrine.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VitrineProductsViewModel_HiltModules {
  private VitrineProductsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VitrineProductsViewModel vm);
  }
}
