/*
 * Implements the assisted factory interface by passing the two runtime arguments straight to a
 * SavePhotoViewModel_Factory. Both static creators wrap one new instance in an InstanceFactory, so
 * that provider hands back the same factory object on every get; they differ only in which
 * Provider interface they return, javax.inject or Dagger's internal one.
 */
package galnenor.design.ui.screens.other.export;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.base.domain.model.GalnenorSize;

public final class SavePhotoViewModel_SavePhotoViewModelAssistedFactory_Impl implements SavePhotoViewModel.SavePhotoViewModelAssistedFactory {
  private final SavePhotoViewModel_Factory delegateFactory;

  public SavePhotoViewModel_SavePhotoViewModelAssistedFactory_Impl(
      SavePhotoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SavePhotoViewModel create(GalnenorSize galnenorSize, String projectId) {
    return delegateFactory.get(galnenorSize, projectId);
  }

  public static Provider create(SavePhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SavePhotoViewModel_SavePhotoViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      SavePhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SavePhotoViewModel_SavePhotoViewModelAssistedFactory_Impl(delegateFactory));
  }
}
