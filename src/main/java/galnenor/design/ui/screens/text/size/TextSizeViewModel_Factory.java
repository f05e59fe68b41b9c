/*
 * Builds a TextSizeViewModel from one injected use case and one float supplied at call time. The
 * class does not implement Factory because get needs that float argument. Each get call reads the
 * provider again and passes both values to newInstance, which calls the constructor.
 */
package galnenor.design.ui.screens.text.size;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class TextSizeViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private TextSizeViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  public TextSizeViewModel get(float argValue) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), argValue);
  }

  public static TextSizeViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new TextSizeViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static TextSizeViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      float argValue) {
    return new TextSizeViewModel(publishLayerUpdateUseCase, argValue);
  }
}
