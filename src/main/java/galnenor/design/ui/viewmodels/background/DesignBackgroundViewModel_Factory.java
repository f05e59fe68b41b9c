/*
 * Builds DesignBackgroundViewModel instances for Dagger. create stores two providers. Each get
 * call asks both providers for values, casts them to the use-case and delegate types, and passes
 * them to newInstance, which calls the constructor. newInstance can also be called directly when
 * both dependencies are already at hand.
 */
package galnenor.design.ui.viewmodels.background;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.GetLayerUpdatesUseCase;
import galnenor.design.ui.layers.bitmap.BackgroundBitmapDelegate;

public final class DesignBackgroundViewModel_Factory implements Factory {
  /**
   * The Provider type is raw, so a wrong binding shows up only as a ClassCastException at the cast
   * in get.
   */
  private final Provider getLayerUpdatesUseCaseProvider;

  private final Provider backgroundBitmapDelegateProvider;

  private DesignBackgroundViewModel_Factory(
      Provider getLayerUpdatesUseCaseProvider,
      Provider backgroundBitmapDelegateProvider) {
    this.getLayerUpdatesUseCaseProvider = getLayerUpdatesUseCaseProvider;
    this.backgroundBitmapDelegateProvider = backgroundBitmapDelegateProvider;
  }

  @Override
  public DesignBackgroundViewModel get() {
    // The providers are asked in constructor-argument order, the layer-updates use case first and
    // then the bitmap delegate. The factory keeps no view model, so each call builds a new one.
    return newInstance((GetLayerUpdatesUseCase) getLayerUpdatesUseCaseProvider.get(),
        (BackgroundBitmapDelegate) backgroundBitmapDelegateProvider.get());
  }

  public static DesignBackgroundViewModel_Factory create(
      Provider getLayerUpdatesUseCaseProvider,
      Provider backgroundBitmapDelegateProvider) {
    return new DesignBackgroundViewModel_Factory(getLayerUpdatesUseCaseProvider, backgroundBitmapDelegateProvider);
  }

  public static DesignBackgroundViewModel newInstance(
      GetLayerUpdatesUseCase getLayerUpdatesUseCase,
      BackgroundBitmapDelegate backgroundBitmapDelegate) {
    return new DesignBackgroundViewModel(getLayerUpdatesUseCase, backgroundBitmapDelegate);
  }
}
