/*
 * Holds the Hilt module types for NotificationToggleViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule.provide always returns the constant true.
 */
package galnenor.settings.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NotificationToggleViewModel_HiltModules {
  private NotificationToggleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationToggleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
