package galnenor.design.ui.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Holds only nested modules. The private constructors block instantiation.
 */
public final class MainDesignViewModel_HiltModules {
  private MainDesignViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainDesignViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only true is ever returned.
     */
    public static boolean provide() {
      return true;
    }
  }
}
