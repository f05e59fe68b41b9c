package galnenor.design.ui.screens.shared.palette;

import ir.tapsell.plus.an1;

import galnenor.design.domain.palette.AddPaletteColorUseCase;
import galnenor.design.domain.palette.GetLatestColorsUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Supplies PaletteViewModel; each get() calls all three providers and builds a new view model.
 */
public final class PaletteViewModel_Factory implements an1 {
  private final an1 publishLayerUpdateUseCaseProvider;

  private final an1 getRecentColorsUseCaseProvider;

  private final an1 addRecentColorUseCaseProvider;

  private PaletteViewModel_Factory(an1 publishLayerUpdateUseCaseProvider,
      an1 getRecentColorsUseCaseProvider,
      an1 addRecentColorUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.getRecentColorsUseCaseProvider = getRecentColorsUseCaseProvider;
    this.addRecentColorUseCaseProvider = addRecentColorUseCaseProvider;
  }

  /**
   * The casts must follow the same argument order as newInstance: publish, then recent colours,
   * then add colour. The providers are untyped, so swapped providers fail only at these casts.
   */
  @Override
  public PaletteViewModel get() {
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (GetLatestColorsUseCase) getRecentColorsUseCaseProvider.get(), (AddPaletteColorUseCase) addRecentColorUseCaseProvider.get());
  }

  public static PaletteViewModel_Factory create(
      an1 publishLayerUpdateUseCaseProvider,
      an1 getRecentColorsUseCaseProvider,
      an1 addRecentColorUseCaseProvider) {
    return new PaletteViewModel_Factory(publishLayerUpdateUseCaseProvider, getRecentColorsUseCaseProvider, addRecentColorUseCaseProvider);
  }

  public static PaletteViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLatestColorsUseCase getRecentColorsUseCase,
      AddPaletteColorUseCase addRecentColorUseCase) {
    return new PaletteViewModel(publishLayerUpdateUseCase, getRecentColorsUseCase, addRecentColorUseCase);
  }
}
