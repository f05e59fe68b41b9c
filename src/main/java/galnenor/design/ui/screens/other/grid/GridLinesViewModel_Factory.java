/*
 * Builds GridLinesViewModel instances by combining a PublishLayerUpdateUseCase taken from a
 * provider with GridConfigs passed by the caller; create stores the provider, get resolves it, and
 * newInstance runs the constructor.
 */
package galnenor.design.ui.screens.other.grid;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class GridLinesViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private GridLinesViewModel_Factory(Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  public GridLinesViewModel get(GridConfigs configs) {
    // The provider is asked on every call while configs passes through unchanged, so each call
    // constructs a separate view model.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), configs);
  }

  public static GridLinesViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new GridLinesViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static GridLinesViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GridConfigs configs) {
    return new GridLinesViewModel(publishLayerUpdateUseCase, configs);
  }
}
