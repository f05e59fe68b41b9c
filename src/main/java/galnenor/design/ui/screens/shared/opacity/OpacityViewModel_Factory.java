/*
 * Builds OpacityViewModel instances from an injected PublishLayerUpdateUseCase plus an opacity
 * given on each call. The constructor is private, so create is the only way to obtain the factory.
 */
package galnenor.design.ui.screens.shared.opacity;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class OpacityViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private OpacityViewModel_Factory(Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  public OpacityViewModel get(float opacity) {
    // The provider is read again on every call, so whether two view models share one use case
    // depends on how the provider is scoped, not on this class.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), opacity);
  }

  public static OpacityViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider) {
    return new OpacityViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static OpacityViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      float opacity) {
    return new OpacityViewModel(publishLayerUpdateUseCase, opacity);
  }
}
