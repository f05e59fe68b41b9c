/*
 * Creates a GetAidaModelUseCase from whatever AidaRepository binding the graph supplies: get
 * resolves the repository provider on every call and hands the result to newInstance.
 */
package galnenor.feature.aida.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.domain.repository.AidaRepository;

public final class GetAidaModelUseCase_Factory implements Factory {
  private final Provider aidaRepositoryProvider;

  private GetAidaModelUseCase_Factory(Provider aidaRepositoryProvider) {
    this.aidaRepositoryProvider = aidaRepositoryProvider;
  }

  @Override
  public GetAidaModelUseCase get() {
    return newInstance((AidaRepository) aidaRepositoryProvider.get());
  }

  public static GetAidaModelUseCase_Factory create(
      Provider aidaRepositoryProvider) {
    return new GetAidaModelUseCase_Factory(aidaRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository; it skips the provider and calls the
   * constructor.
   */
  public static GetAidaModelUseCase newInstance(AidaRepository aidaRepository) {
    return new GetAidaModelUseCase(aidaRepository);
  }
}
