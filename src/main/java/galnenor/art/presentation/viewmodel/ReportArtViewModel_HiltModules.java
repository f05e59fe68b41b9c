/*
 * Pairs an abstract binding that exposes ReportArtViewModel as a ViewModel with a key module whose
 * provide() always returns true.
 */
package galnenor.art.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ReportArtViewModel_HiltModules {
  private ReportArtViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportArtViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
