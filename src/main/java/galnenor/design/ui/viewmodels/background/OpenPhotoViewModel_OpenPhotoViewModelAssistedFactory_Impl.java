package galnenor.design.ui.viewmodels.background;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts OpenPhotoViewModelAssistedFactory to OpenPhotoViewModel_Factory. Each create call builds
 * a new OpenPhotoViewModel.
 */
public final class OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl implements OpenPhotoViewModel.OpenPhotoViewModelAssistedFactory {
  private final OpenPhotoViewModel_Factory delegateFactory;

  public OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl(OpenPhotoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenPhotoViewModel create(String address) {
    return delegateFactory.get(address);
  }

  /**
   * Both static methods build the same wrapper and differ only in their declared return type, zm1
   * or an1.
   */
  public static zm1 create(OpenPhotoViewModel_Factory delegateFactory) {
    return new mv0(new OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      OpenPhotoViewModel_Factory delegateFactory) {
    return new mv0(new OpenPhotoViewModel_OpenPhotoViewModelAssistedFactory_Impl(delegateFactory));
  }
}
