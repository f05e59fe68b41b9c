/*
 * Creates a GetAidaStarsUseCase from the graph's AidaRepository binding: get resolves the
 * repository provider on every call and hands the result to newInstance.
 */
package galnenor.feature.aida.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.domain.repository.AidaRepository;

public final class GetAidaStarsUseCase_Factory implements Factory {
  private final Provider aidaRepositoryProvider;

  private GetAidaStarsUseCase_Factory(Provider aidaRepositoryProvider) {
    this.aidaRepositoryProvider = aidaRepositoryProvider;
  }

  @Override
  public GetAidaStarsUseCase get() {
    return newInstance((AidaRepository) aidaRepositoryProvider.get());
  }

  public static GetAidaStarsUseCase_Factory create(
      Provider aidaRepositoryProvider) {
    return new GetAidaStarsUseCase_Factory(aidaRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository; it skips the provider and calls the
   * constructor.
   */
  public static GetAidaStarsUseCase newInstance(AidaRepository aidaRepository) {
    return new GetAidaStarsUseCase(aidaRepository);
  }
}
