package ir.tapsell.plus;

import galnenor.design.ui.screens.shared.rotate.RotateViewViewModel;
import galnenor.design.ui.screens.shared.rotate.ViewRotation;

/**
 * rotation comes from the caller. The repository is requested from the retained component on every
 * create call.
 */
public final class RotateViewViewModelFactory implements RotateViewViewModel.RotateViewViewModelAssistedFactory {
   public final AppComponent component;

   public RotateViewViewModelFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public final RotateViewViewModel create(ViewRotation rotation) {
      return new RotateViewViewModel(this.component.retainedComponent.provideRepository(), rotation);
   }
}
