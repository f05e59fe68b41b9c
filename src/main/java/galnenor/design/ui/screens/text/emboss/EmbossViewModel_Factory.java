/*
 * Creates EmbossViewModel objects from two parts: a PublishLayerUpdateUseCase taken from a stored
 * Provider and an Emboss chosen by the caller. Callers get an instance from create. Each get
 * combines a fresh provider result with the given Emboss, and newInstance calls the constructor.
 */
package galnenor.design.ui.screens.text.emboss;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.layers.EmbossLayer;

/**
 * Does not implement Provider, because each view model also needs an Emboss supplied at call time.
 */
public final class EmbossViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private EmbossViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * selectedEmboss reaches the constructor unchecked, so the view model sees null if the caller
   * passes null; the provider is asked again on each call.
   */
  public EmbossViewModel get(EmbossLayer.Emboss selectedEmboss) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), selectedEmboss);
  }

  public static EmbossViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new EmbossViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  /**
   * Skips the provider entirely, so the caller must already hold a use case.
   */
  public static EmbossViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      EmbossLayer.Emboss selectedEmboss) {
    return new EmbossViewModel(publishLayerUpdateUseCase, selectedEmboss);
  }
}
