/*
 * Builds StrokeViewModel objects from three raw providers that are captured once and queried again
 * on every get(). get() casts each provider's result to its use-case type and hands all three to
 * newInstance, which calls the constructor. The constructor is private, so create is the only way
 * to obtain the factory. Callers that already hold the use cases can call newInstance directly.
 */
package galnenor.design.ui.screens.shared.stroke;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.palette.AddPaletteColorUseCase;
import galnenor.design.domain.palette.GetLatestColorsUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class StrokeViewModel_Factory implements Factory {
  /**
   * The providers are raw, so element types are checked only by the casts in get(); a provider
   * yielding the wrong type throws ClassCastException there.
   */
  private final Provider publishLayerUpdateUseCaseProvider;

  private final Provider getRecentColorsUseCaseProvider;

  private final Provider addRecentColorUseCaseProvider;

  private StrokeViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider,
      Provider addRecentColorUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.getRecentColorsUseCaseProvider = getRecentColorsUseCaseProvider;
    this.addRecentColorUseCaseProvider = addRecentColorUseCaseProvider;
  }

  @Override
  public StrokeViewModel get() {
    // Queries the providers once each, in constructor order, so every ViewModel gets whatever they
    // yield at that moment.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (GetLatestColorsUseCase) getRecentColorsUseCaseProvider.get(), (AddPaletteColorUseCase) addRecentColorUseCaseProvider.get());
  }

  public static StrokeViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider,
      Provider addRecentColorUseCaseProvider) {
    return new StrokeViewModel_Factory(publishLayerUpdateUseCaseProvider, getRecentColorsUseCaseProvider, addRecentColorUseCaseProvider);
  }

  public static StrokeViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLatestColorsUseCase getRecentColorsUseCase, AddPaletteColorUseCase addRecentColorUseCase) {
    return new StrokeViewModel(publishLayerUpdateUseCase, getRecentColorsUseCase, addRecentColorUseCase);
  }
}
