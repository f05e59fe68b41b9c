/*
 * Groups two holders that cannot be instantiated. KeyModule supplies a constant true, and
 * BindsModule declares that a StrokeViewModel may be bound as a ViewModel.
 */
package galnenor.design.ui.screens.shared.stroke;

import androidx.lifecycle.ViewModel;

public final class StrokeViewModel_HiltModules {
  private StrokeViewModel_HiltModules() {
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

    public abstract ViewModel binds(StrokeViewModel viewModel);
  }
}
