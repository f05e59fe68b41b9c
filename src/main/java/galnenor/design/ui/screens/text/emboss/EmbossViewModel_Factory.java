package galnenor.design.ui.screens.text.emboss;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.layers.EmbossLayer;

/**
 * Does not implement an1, because each view model also needs an Emboss supplied at call time.
 */
public final class EmbossViewModel_Factory {
  private final an1 publishLayerUpdateUseCaseProvider;

  private EmbossViewModel_Factory(
      an1 publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  public EmbossViewModel get(EmbossLayer.Emboss selectedEmboss) {
    // The use case is fetched from the provider on every call. selectedEmboss is passed through as
    // given, null included.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), selectedEmboss);
  }

  public static EmbossViewModel_Factory create(
      an1 publishLayerUpdateUseCaseProvider) {
    return new EmbossViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static EmbossViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      EmbossLayer.Emboss selectedEmboss) {
    return new EmbossViewModel(publishLayerUpdateUseCase, selectedEmboss);
  }
}
