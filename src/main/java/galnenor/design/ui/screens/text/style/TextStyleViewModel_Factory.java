/*
 * Builds a TextStyleViewModel from an injected use case plus a list of text styles given at call
 * time. get reads the provider anew on each call and forwards the list unchanged to newInstance.
 * The list is neither copied nor checked here, so an empty or null list reaches the constructor as
 * is.
 */
package galnenor.design.ui.screens.text.style;

import dagger.internal.Provider;

import java.util.List;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.layers.TextLayer;

public final class TextStyleViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private TextStyleViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  public TextStyleViewModel get(List<? extends TextLayer.TextStyle> argValue) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), argValue);
  }

  public static TextStyleViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new TextStyleViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static TextStyleViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      List<? extends TextLayer.TextStyle> argValue) {
    return new TextStyleViewModel(publishLayerUpdateUseCase, argValue);
  }
}
