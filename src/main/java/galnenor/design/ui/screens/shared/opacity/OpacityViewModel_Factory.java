package galnenor.design.ui.screens.shared.opacity;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Builds OpacityViewModel from a provided use case plus a caller-supplied opacity, which is passed
 * through as is.
 */
public final class OpacityViewModel_Factory {
  private final an1 publishLayerUpdateUseCaseProvider;

  private OpacityViewModel_Factory(an1 publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * Calls the provider once for each view model built.
   */
  public OpacityViewModel get(float opacity) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), opacity);
  }

  public static OpacityViewModel_Factory create(an1 publishLayerUpdateUseCaseProvider) {
    return new OpacityViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static OpacityViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      float opacity) {
    return new OpacityViewModel(publishLayerUpdateUseCase, opacity);
  }
}
