/*
 * Supplies FontsViewModel instances for dependency injection. create stores five providers, and
 * each get() takes one value from every provider, casts it to the expected type and passes them in
 * a fixed order to newInstance, which calls the constructor. Callers that already hold the
 * dependencies can call newInstance directly. Whether get() hands out shared or new dependencies
 * depends on the providers given to create.
 */
package galnenor.design.ui.screens.text.font;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.GetLikedFontsUseCase;
import galnenor.design.domain.usecase.LikeFontUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.domain.usecase.UnlikeFontUseCase;

public final class FontsViewModel_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider likedFontsUseCaseProvider;

  private final Provider likeFontUseCaseProvider;

  private final Provider unlikeFontUseCaseProvider;

  /**
   * Private, so the only way to obtain a factory is through create.
   */
  private FontsViewModel_Factory(Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider likedFontsUseCaseProvider,
      Provider likeFontUseCaseProvider,
      Provider unlikeFontUseCaseProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.likedFontsUseCaseProvider = likedFontsUseCaseProvider;
    this.likeFontUseCaseProvider = likeFontUseCaseProvider;
    this.unlikeFontUseCaseProvider = unlikeFontUseCaseProvider;
  }

  @Override
  public FontsViewModel get() {
    // Each call builds a new view model. The casts must match what each provider yields, or this
    // throws ClassCastException. The argument order must match newInstance's parameters.
    return newInstance((StorageManager) storageManagerProvider.get(), (PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (GetLikedFontsUseCase) likedFontsUseCaseProvider.get(), (LikeFontUseCase) likeFontUseCaseProvider.get(), (UnlikeFontUseCase) unlikeFontUseCaseProvider.get());
  }

  public static FontsViewModel_Factory create(
      Provider storageManagerProvider,
      Provider publishLayerUpdateUseCaseProvider,
      Provider likedFontsUseCaseProvider,
      Provider likeFontUseCaseProvider,
      Provider unlikeFontUseCaseProvider) {
    return new FontsViewModel_Factory(storageManagerProvider, publishLayerUpdateUseCaseProvider, likedFontsUseCaseProvider, likeFontUseCaseProvider, unlikeFontUseCaseProvider);
  }

  public static FontsViewModel newInstance(StorageManager storageManager,
      PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLikedFontsUseCase likedFontsUseCase, LikeFontUseCase likeFontUseCase,
      UnlikeFontUseCase unlikeFontUseCase) {
    return new FontsViewModel(storageManager, publishLayerUpdateUseCase, likedFontsUseCase, likeFontUseCase, unlikeFontUseCase);
  }
}
