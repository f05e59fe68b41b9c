package galnenor.design.ui.screens.other.export;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.base.domain.model.GalnenorSize;

/**
 * Forwards the size and project id to SavePhotoViewModel_Factory, which supplies the remaining
 * dependencies.
 */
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

  /**
   * This and createFactoryProvider build the same wrapped instance and differ only in their
   * declared return type. Each call creates a new one.
   */
  public static zm1 create(SavePhotoViewModel_Factory delegateFactory) {
    return new mv0(new SavePhotoViewModel_SavePhotoViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      SavePhotoViewModel_Factory delegateFactory) {
    return new mv0(new SavePhotoViewModel_SavePhotoViewModelAssistedFactory_Impl(delegateFactory));
  }
}
