/*
 * Implements OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory by forwarding each
 * create(address) call to a shared OpenPhotoViewModel_Factory, so every call builds a new view
 * model. The static methods wrap one such implementation in an InstanceFactory, which returns that
 * same object on each get.
 */
package galnenor.design.ui.viewmodels.background;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl implements OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory {
  /**
   * The constructor sets this once and does not check it. A null delegate fails with a
   * NullPointerException on the first create call.
   */
  private final OpenPhotoViewModel_Factory delegateFactory;

  public OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl(OpenPhotoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenPhotoViewModel create(String address) {
    return delegateFactory.get(address);
  }

  /**
   * Both static methods build the same wrapper and differ only in their declared return type,
   * Provider
   * or dagger.internal.Provider.
   */
  public static Provider create(OpenPhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      OpenPhotoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl(delegateFactory));
  }
}
