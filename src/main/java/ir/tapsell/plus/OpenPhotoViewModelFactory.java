package ir.tapsell.plus;

import galnenor.data.storage.StorageManager;
import galnenor.design.ui.viewmodels.background.OpenPhotoViewModel;

/**
 * photoPath comes from the caller. The storage manager is taken from the provider on every create
 * call, and the publish use case from the activity component.
 */
public final class OpenPhotoViewModelFactory implements OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory {
   public final CropperComponent component;

   public OpenPhotoViewModelFactory(CropperComponent component) {
      this.component = component;
   }

   @Override
   public final OpenPhotoViewModel create(String photoPath) {
      CropperComponent component = this.component;
      return new OpenPhotoViewModel(photoPath, (StorageManager)component.appComponent.lazyProvider17.get(), component.cropperModule.publishLayerUpdateUseCase());
   }
}
