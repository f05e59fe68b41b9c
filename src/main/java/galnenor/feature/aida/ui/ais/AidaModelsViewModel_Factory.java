package galnenor.feature.aida.ui.ais;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.domain.usecase.GetAidaModelsUseCase;
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase;

/**
 * Every get() builds a new AidaModelsViewModel, taking one use case from each provider. No
 * instance is kept.
 */
public final class AidaModelsViewModel_Factory implements an1 {
  private final an1 getAidaModelsUseCaseProvider;

  private final an1 getAidaStarsUseCaseProvider;

  private AidaModelsViewModel_Factory(
      an1 getAidaModelsUseCaseProvider,
      an1 getAidaStarsUseCaseProvider) {
    this.getAidaModelsUseCaseProvider = getAidaModelsUseCaseProvider;
    this.getAidaStarsUseCaseProvider = getAidaStarsUseCaseProvider;
  }

  @Override
  public AidaModelsViewModel get() {
    // The models provider is read before the stars provider. This argument order must match the
    // AidaModelsViewModel constructor.
    return newInstance((GetAidaModelsUseCase) getAidaModelsUseCaseProvider.get(),
        (GetAidaStarsUseCase) getAidaStarsUseCaseProvider.get());
  }

  public static AidaModelsViewModel_Factory create(
      an1 getAidaModelsUseCaseProvider,
      an1 getAidaStarsUseCaseProvider) {
    return new AidaModelsViewModel_Factory(getAidaModelsUseCaseProvider, getAidaStarsUseCaseProvider);
  }

  public static AidaModelsViewModel newInstance(GetAidaModelsUseCase getAidaModelsUseCase,
      GetAidaStarsUseCase getAidaStarsUseCase) {
    return new AidaModelsViewModel(getAidaModelsUseCase, getAidaStarsUseCase);
  }
}
