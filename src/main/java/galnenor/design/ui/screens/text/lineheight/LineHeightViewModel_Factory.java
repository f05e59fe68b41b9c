/*
 * Builds LineHeightViewModel objects that mix an injected dependency with a value known only at
 * call time. get(lineHeight) takes a PublishLayerUpdateUseCase from the stored provider and passes
 * it with the float to newInstance, which calls the constructor. The assisted-factory Impl in this
 * package forwards its create argument to get.
 */
package galnenor.design.ui.screens.text.lineheight;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Does not implement Provider. get() needs a runtime lineHeight, so only the use case comes from a
 * provider.
 */
public final class LineHeightViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private LineHeightViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * The float passes through unchanged: get(1.5f) builds a view model with 1.5f, and each call
   * builds a new one.
   */
  public LineHeightViewModel get(float lineHeight) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), lineHeight);
  }

  public static LineHeightViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new LineHeightViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static LineHeightViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      float lineHeight) {
    return new LineHeightViewModel(publishLayerUpdateUseCase, lineHeight);
  }
}
