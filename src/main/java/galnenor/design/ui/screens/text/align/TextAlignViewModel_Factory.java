package galnenor.design.ui.screens.text.align;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Each get() builds a new TextAlignViewModel; no instance is cached here.
 */
public final class TextAlignViewModel_Factory implements an1 {
  private final an1 publishLayerUpdateUseCaseProvider;

  private TextAlignViewModel_Factory(
      an1 publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public TextAlignViewModel get() {
    // The cast throws ClassCastException if publishLayerUpdateUseCaseProvider yields anything
    // other than a PublishLayerUpdateUseCase.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static TextAlignViewModel_Factory create(
      an1 publishLayerUpdateUseCaseProvider) {
    return new TextAlignViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static TextAlignViewModel newInstance(
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new TextAlignViewModel(publishLayerUpdateUseCase);
  }
}
