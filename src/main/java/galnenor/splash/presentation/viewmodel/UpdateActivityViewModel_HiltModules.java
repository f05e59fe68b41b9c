package galnenor.splash.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Only holds the nested modules; the private constructor blocks instances.
 */
public final class UpdateActivityViewModel_HiltModules {
  private UpdateActivityViewModel_HiltModules() {
  }

  /**
   * Marks the key of {@link UpdateActivityViewModel} as present.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is the only signal.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds {@link UpdateActivityViewModel} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UpdateActivityViewModel vm);
  }
}
