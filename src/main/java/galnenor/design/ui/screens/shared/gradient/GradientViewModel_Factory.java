/*
 * Builds GradientViewModel instances for Dagger. create stores two providers. Each get reads both,
 * casts them to PublishLayerUpdateUseCase and GetLatestColorsUseCase, and hands them to
 * newInstance, which calls the constructor.
 */
package galnenor.design.ui.screens.shared.gradient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.palette.GetLatestColorsUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class GradientViewModel_Factory implements Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  /**
   * Must supply a GetLatestColorsUseCase, or the cast in get fails with a ClassCastException.
   */
  private final Provider getRecentColorsUseCaseProvider;

  private GradientViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.getRecentColorsUseCaseProvider = getRecentColorsUseCaseProvider;
  }

  @Override
  public GradientViewModel get() {
    // A new view model is built on every call, with the arguments in constructor order.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(),
        (GetLatestColorsUseCase) getRecentColorsUseCaseProvider.get());
  }

  public static GradientViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider) {
    return new GradientViewModel_Factory(publishLayerUpdateUseCaseProvider, getRecentColorsUseCaseProvider);
  }

  public static GradientViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLatestColorsUseCase getRecentColorsUseCase) {
    return new GradientViewModel(publishLayerUpdateUseCase, getRecentColorsUseCase);
  }
}
