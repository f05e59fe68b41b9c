package galnenor.design.ui.screens.text.font;

import ir.tapsell.plus.an1;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.GetLikedFontsUseCase;
import galnenor.design.domain.usecase.LikeFontUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.domain.usecase.UnlikeFontUseCase;

/**
 * Builds a FontsViewModel from five providers. Each get() asks every provider again, so whether
 * instances are shared is up to the providers.
 */
public final class FontsViewModel_Factory implements an1 {
  private final an1 storageManagerProvider;

  private final an1 publishLayerUpdateUseCaseProvider;

  private final an1 likedFontsUseCaseProvider;

  private final an1 likeFontUseCaseProvider;

  private final an1 unlikeFontUseCaseProvider;

  private FontsViewModel_Factory(an1 storageManagerProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 likedFontsUseCaseProvider,
      an1 likeFontUseCaseProvider,
      an1 unlikeFontUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.likedFontsUseCaseProvider = likedFontsUseCaseProvider;
    this.likeFontUseCaseProvider = likeFontUseCaseProvider;
    this.unlikeFontUseCaseProvider = unlikeFontUseCaseProvider;
  }

  @Override
  public FontsViewModel get() {
    // Each provider result is cast to its parameter type. A provider bound to the wrong type fails
    // here with ClassCastException, not in create().
    return newInstance((StorageManager) storageManagerProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (GetLikedFontsUseCase) likedFontsUseCaseProvider.get(), (LikeFontUseCase) likeFontUseCaseProvider.get(), (UnlikeFontUseCase) unlikeFontUseCaseProvider.get());
  }

  /**
   * All five parameters share one type, so their order is only checked when get() casts the
   * results.
   */
  public static FontsViewModel_Factory create(
      an1 storageManagerProvider,
      an1 publishLayerUpdateUseCaseProvider,
      an1 likedFontsUseCaseProvider,
      an1 likeFontUseCaseProvider,
      an1 unlikeFontUseCaseProvider) {
    return new FontsViewModel_Factory(storageManagerProvider, publishLayerUpdateUseCaseProvider, likedFontsUseCaseProvider, likeFontUseCaseProvider, unlikeFontUseCaseProvider);
  }

  /**
   * Argument order must match the FontsViewModel constructor.
   */
  public static FontsViewModel newInstance(StorageManager storageManager,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLikedFontsUseCase likedFontsUseCase, LikeFontUseCase likeFontUseCase,
      UnlikeFontUseCase unlikeFontUseCase) {
    return new FontsViewModel(storageManager, publishLayerUpdateUseCase, likedFontsUseCase, likeFontUseCase, unlikeFontUseCase);
  }
}
