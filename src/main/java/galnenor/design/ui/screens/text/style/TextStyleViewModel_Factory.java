package galnenor.design.ui.screens.text.style;

import ir.tapsell.plus.an1;

import java.util.List;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.layers.TextLayer;

public final class TextStyleViewModel_Factory {
  private final an1 publishLayerUpdateUseCaseProvider;

  private TextStyleViewModel_Factory(
      an1 publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * Fetches the use case anew per call. This method passes the list reference as given, so an
   * empty or null list reaches the TextStyleViewModel constructor unchanged.
   */
  public TextStyleViewModel get(List<? extends TextLayer.TextStyle> argValue) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), argValue);
  }

  public static TextStyleViewModel_Factory create(
      an1 publishLayerUpdateUseCaseProvider) {
    return new TextStyleViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static TextStyleViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      List<? extends TextLayer.TextStyle> argValue) {
    return new TextStyleViewModel(publishLayerUpdateUseCase, argValue);
  }
}
