/*
 * Creates PaletteViewModel instances from three injected use cases: publishing layer updates,
 * reading latest colors and adding palette colors. It implements Factory with a no-argument get
 * because every constructor input comes from the graph, unlike the opacity and rotate factories.
 * get resolves all three providers on each call and passes them to newInstance.
 */
package galnenor.design.ui.screens.shared.palette;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.palette.AddPaletteColorUseCase;
import galnenor.design.domain.palette.GetLatestColorsUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class PaletteViewModel_Factory implements Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  /**
   * Despite its name, this provider must supply a GetLatestColorsUseCase, since get casts its
   * result to that type.
   */
  private final Provider getRecentColorsUseCaseProvider;

  /**
   * Must supply an AddPaletteColorUseCase, which is the type get casts to.
   */
  private final Provider addRecentColorUseCaseProvider;

  private PaletteViewModel_Factory(Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider,
      Provider addRecentColorUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
    this.getRecentColorsUseCaseProvider = getRecentColorsUseCaseProvider;
    this.addRecentColorUseCaseProvider = addRecentColorUseCaseProvider;
  }

  @Override
  public PaletteViewModel get() {
    // A provider that returns the wrong type fails here with ClassCastException before any view
    // model is built.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get(), (GetLatestColorsUseCase) getRecentColorsUseCaseProvider.get(), (AddPaletteColorUseCase) addRecentColorUseCaseProvider.get());
  }

  public static PaletteViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider,
      Provider getRecentColorsUseCaseProvider,
      Provider addRecentColorUseCaseProvider) {
    return new PaletteViewModel_Factory(publishLayerUpdateUseCaseProvider, getRecentColorsUseCaseProvider, addRecentColorUseCaseProvider);
  }

  /**
   * The argument order matches the PaletteViewModel constructor; the two palette use cases have
   * different types, so swapping them would not compile.
   */
  public static PaletteViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
      GetLatestColorsUseCase getRecentColorsUseCase,
      AddPaletteColorUseCase addRecentColorUseCase) {
    return new PaletteViewModel(publishLayerUpdateUseCase, getRecentColorsUseCase, addRecentColorUseCase);
  }
}
