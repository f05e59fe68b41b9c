package galnenor.design.ui.viewmodels.background;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.GetLayerUpdatesUseCase;
import galnenor.design.ui.layers.bitmap.BackgroundBitmapDelegate;

/**
 * Builds a DesignBackgroundViewModel from two providers. Each get() call asks both providers
 * again, so whether instances are shared is up to the providers, not this class.
 */
public final class DesignBackgroundViewModel_Factory implements an1 {
  private final an1 getLayerUpdatesUseCaseProvider;

  private final an1 backgroundBitmapDelegateProvider;

  private DesignBackgroundViewModel_Factory(
      an1 getLayerUpdatesUseCaseProvider,
      an1 backgroundBitmapDelegateProvider) {
    this.getLayerUpdatesUseCaseProvider = getLayerUpdatesUseCaseProvider;
    this.backgroundBitmapDelegateProvider = backgroundBitmapDelegateProvider;
  }

  @Override
  public DesignBackgroundViewModel get() {
    // Each cast throws ClassCastException if a provider returns a different type.
    return newInstance((GetLayerUpdatesUseCase) getLayerUpdatesUseCaseProvider.get(),
        (BackgroundBitmapDelegate) backgroundBitmapDelegateProvider.get());
  }

  public static DesignBackgroundViewModel_Factory create(
      an1 getLayerUpdatesUseCaseProvider,
      an1 backgroundBitmapDelegateProvider) {
    return new DesignBackgroundViewModel_Factory(getLayerUpdatesUseCaseProvider, backgroundBitmapDelegateProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static DesignBackgroundViewModel newInstance(
      GetLayerUpdatesUseCase getLayerUpdatesUseCase,
      BackgroundBitmapDelegate backgroundBitmapDelegate) {
    return new DesignBackgroundViewModel(getLayerUpdatesUseCase, backgroundBitmapDelegate);
  }
}
