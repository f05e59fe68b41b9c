/*
 * Creates BlurViewModel objects from two parts: a PublishLayerUpdateUseCase taken from a stored
 * Provider and a Blur chosen by the caller. Callers get an instance from create. Each get combines
 * a fresh provider result with the given Blur, and newInstance calls the constructor.
 */
package galnenor.design.ui.screens.text.blur;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;
import galnenor.design.ui.layers.BlurLayer;

/**
 * Does not implement Provider, because each view model also needs a Blur supplied at call time.
 */
public final class BlurViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private BlurViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * selectedBlur reaches the constructor unchecked, so the view model sees null if the caller
   * passes null; the provider is consulted on every call.
   */
  public BlurViewModel get(BlurLayer.Blur selectedBlur) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), selectedBlur);
  }

  public static BlurViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new BlurViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  /**
   * Skips the provider entirely, so the caller must already hold a use case.
   */
  public static BlurViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      BlurLayer.Blur selectedBlur) {
    return new BlurViewModel(publishLayerUpdateUseCase, selectedBlur);
  }
}
