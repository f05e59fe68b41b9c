/*
 * Builds RotateViewViewModel instances from an injected PublishLayerUpdateUseCase plus a
 * ViewRotation given on each call. It has no no-argument get, because the rotation must come from
 * the caller through the assisted-factory adapter.
 */
package galnenor.design.ui.screens.shared.rotate;

import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class RotateViewViewModel_Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private RotateViewViewModel_Factory(Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  /**
   * The use case is fetched from the provider on every call; the viewRotation argument is passed
   * to the constructor as received, with no check.
   */
  public RotateViewViewModel get(ViewRotation viewRotation) {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), viewRotation);
  }

  public static RotateViewViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new RotateViewViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static RotateViewViewModel newInstance(
      PublishLayerUpdateUseCase publishLayerUpdateUseCase, ViewRotation viewRotation) {
    return new RotateViewViewModel(publishLayerUpdateUseCase, viewRotation);
  }
}
