/*
 * Builds an AidaModelsViewModel from two use-case providers. create only stores them; each get
 * resolves the models use case first and the stars use case second, casts the raw results, and
 * passes them to newInstance, which calls the constructor.
 */
package galnenor.feature.aida.ui.ais;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.domain.usecase.GetAidaModelsUseCase;
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase;

public final class AidaModelsViewModel_Factory implements Factory {
  private final Provider getAidaModelsUseCaseProvider;

  private final Provider getAidaStarsUseCaseProvider;

  private AidaModelsViewModel_Factory(
      Provider getAidaModelsUseCaseProvider,
      Provider getAidaStarsUseCaseProvider) {
    this.getAidaModelsUseCaseProvider = getAidaModelsUseCaseProvider;
    this.getAidaStarsUseCaseProvider = getAidaStarsUseCaseProvider;
  }

  @Override
  public AidaModelsViewModel get() {
    // Both providers are resolved on every call, so each get yields a new ViewModel unless a
    // provider caches.
    return newInstance((GetAidaModelsUseCase) getAidaModelsUseCaseProvider.get(),
        (GetAidaStarsUseCase) getAidaStarsUseCaseProvider.get());
  }

  public static AidaModelsViewModel_Factory create(
      Provider getAidaModelsUseCaseProvider,
      Provider getAidaStarsUseCaseProvider) {
    return new AidaModelsViewModel_Factory(getAidaModelsUseCaseProvider, getAidaStarsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the ViewModel without providers; the
   * argument order matches the constructor.
   */
  public static AidaModelsViewModel newInstance(GetAidaModelsUseCase getAidaModelsUseCase,
      GetAidaStarsUseCase getAidaStarsUseCase) {
    return new AidaModelsViewModel(getAidaModelsUseCase, getAidaStarsUseCase);
  }
}
