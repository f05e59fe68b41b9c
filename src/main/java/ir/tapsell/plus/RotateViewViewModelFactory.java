package ir.tapsell.plus;

import galnenor.design.ui.screens.shared.rotate.RotateViewViewModel;
import galnenor.design.ui.screens.shared.rotate.ViewRotation;

/**
 * rotation comes from the caller. The use case is requested from the activity component on every
 * create call.
 */
public final class RotateViewViewModelFactory implements RotateViewViewModel.RotateViewViewModelAssistedFactory {
   public final SwitchingProviders component;

   public RotateViewViewModelFactory(SwitchingProviders component) {
      this.component = component;
   }

   @Override
   public final RotateViewViewModel create(ViewRotation rotation) {
      return new RotateViewViewModel(this.component.activityComponent.publishLayerUpdateUseCase(), rotation);
   }
}
