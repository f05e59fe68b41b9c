/*
 * Builds TextureViewModel objects that combine two provider-supplied use cases with a tab index
 * and an online flag given by the caller. The assisted-factory implementation holds this object
 * and forwards its create calls to get().
 */
package galnenor.design.ui.screens.shared.texture;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.GetLayerUpdatesUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * This does not implement Provider, because get() takes runtime arguments. The assisted factory
 * implementation wraps it instead.
 */
public final class TextureViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider getLayerUpdatesUseCaseProvider;

  private TextureViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider,
      Provider getLayerUpdatesUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.getLayerUpdatesUseCaseProvider = getLayerUpdatesUseCaseProvider;
  }

  /**
   * tabIndex and isOnline pass through unchecked. Each call queries both providers again, and
   * newInstance always constructs a new ViewModel.
   */
  public TextureViewModel get(int tabIndex, boolean isOnline) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (GetLayerUpdatesUseCase) getLayerUpdatesUseCaseProvider.get(), tabIndex, isOnline);
  }

  public static TextureViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider,
      Provider getLayerUpdatesUseCaseProvider) {
    return new TextureViewModel_Factory(publishLayerUpdateUseCaseProvider, getLayerUpdatesUseCaseProvider);
  }

  /**
   * The argument order must match TextureViewModel's constructor: the two use cases first, then
   * tabIndex and isOnline.
   */
  public static TextureViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLayerUpdatesUseCase getLayerUpdatesUseCase, int tabIndex, boolean isOnline) {
    return new TextureViewModel(publishLayerUpdateUseCase, getLayerUpdatesUseCase, tabIndex, isOnline);
  }
}
