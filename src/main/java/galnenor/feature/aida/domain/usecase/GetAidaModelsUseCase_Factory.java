package galnenor.feature.aida.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.domain.repository.AidaRepository;

/**
 * Every get() builds a new GetAidaModelsUseCase. aidaRepositoryProvider must yield an
 * AidaRepository, or the cast throws ClassCastException.
 */
public final class GetAidaModelsUseCase_Factory implements an1 {
  private final an1 aidaRepositoryProvider;

  private GetAidaModelsUseCase_Factory(an1 aidaRepositoryProvider) {
    this.aidaRepositoryProvider = aidaRepositoryProvider;
  }

  @Override
  public GetAidaModelsUseCase get() {
    return newInstance((AidaRepository) aidaRepositoryProvider.get());
  }

  public static GetAidaModelsUseCase_Factory create(
      an1 aidaRepositoryProvider) {
    return new GetAidaModelsUseCase_Factory(aidaRepositoryProvider);
  }

  public static GetAidaModelsUseCase newInstance(AidaRepository aidaRepository) {
    return new GetAidaModelsUseCase(aidaRepository);
  }
}
