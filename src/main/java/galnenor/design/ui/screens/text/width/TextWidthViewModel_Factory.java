/*
 * Builds TextWidthViewModel instances that pair a PublishLayerUpdateUseCase from the stored
 * provider with a layerId supplied on each call.
 */
package galnenor.design.ui.screens.text.width;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Does not implement Provider, because each view model needs a layerId that is only known at call
 * time.
 */
public final class TextWidthViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private TextWidthViewModel_Factory(Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * Asks the provider on every call, so each view model receives whatever the provider yields at
   * that moment. layerId passes through unchanged, so get(3) builds a view model for layer 3.
   */
  public TextWidthViewModel get(int layerId) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), layerId);
  }

  public static TextWidthViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider) {
    return new TextWidthViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  /**
   * Direct path that skips the provider, for callers that already hold the use case.
   */
  public static TextWidthViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      int layerId) {
    return new TextWidthViewModel(publishLayerUpdateUseCase, layerId);
  }
}
