/*
 * Builds AidaModelDetailsViewModel instances from a caller-given model id plus three injected
 * dependencies. create stores the providers for the model use case, the stars use case and the
 * requirements repository. get(long) pulls one object from each provider and passes them, together
 * with the id, to newInstance, which calls the constructor. Unlike a Factory, get needs the id as
 * an argument, so a caller such as the assisted factory must supply it.
 */
package galnenor.feature.aida.ui.detail;

import dagger.internal.Provider;

import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;
import galnenor.feature.aida.domain.usecase.GetAidaModelUseCase;
import galnenor.feature.aida.domain.usecase.GetAidaStarsUseCase;

public final class AidaModelDetailsViewModel_Factory {
  private final Provider getAidaModelUseCaseProvider;

  private final Provider getAidaStarsUseCaseProvider;

  private final Provider aidaRequirementsRepositoryProvider;

  private AidaModelDetailsViewModel_Factory(
      Provider getAidaModelUseCaseProvider,
      Provider getAidaStarsUseCaseProvider,
      Provider aidaRequirementsRepositoryProvider) {
    this.getAidaModelUseCaseProvider = getAidaModelUseCaseProvider;
    this.getAidaStarsUseCaseProvider = getAidaStarsUseCaseProvider;
    this.aidaRequirementsRepositoryProvider = aidaRequirementsRepositoryProvider;
  }

  /**
   * The providers are queried on every call, in constructor argument order. Because they are raw
   * Provider types, each result is cast, and a binding of the wrong type fails here with
   * ClassCastException.
   */
  public AidaModelDetailsViewModel get(long aidaModelId) {
    return newInstance(aidaModelId, (GetAidaModelUseCase) getAidaModelUseCaseProvider.get(),
        (GetAidaStarsUseCase) getAidaStarsUseCaseProvider.get(),
        (AidaRequirementsRepository) aidaRequirementsRepositoryProvider.get());
  }

  public static AidaModelDetailsViewModel_Factory create(
      Provider getAidaModelUseCaseProvider,
      Provider getAidaStarsUseCaseProvider,
      Provider aidaRequirementsRepositoryProvider) {
    return new AidaModelDetailsViewModel_Factory(getAidaModelUseCaseProvider, getAidaStarsUseCaseProvider, aidaRequirementsRepositoryProvider);
  }

  /**
   * Static so the view model can be constructed without a factory instance; the argument order
   * must match the view model constructor.
   */
  public static AidaModelDetailsViewModel newInstance(long aidaModelId,
      GetAidaModelUseCase getAidaModelUseCase, GetAidaStarsUseCase getAidaStarsUseCase,
      AidaRequirementsRepository aidaRequirementsRepository) {
    return new AidaModelDetailsViewModel(aidaModelId, getAidaModelUseCase, getAidaStarsUseCase, aidaRequirementsRepository);
  }
}
