package galnenor.feature.aida.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.domain.repository.AidaRepository;

/**
 * Every get() builds a new GetAidaModelUseCase. aidaRepositoryProvider must yield an
 * AidaRepository, or the cast throws ClassCastException.
 */
public final class GetAidaModelUseCase_Factory implements an1 {
  private final an1 aidaRepositoryProvider;

  private GetAidaModelUseCase_Factory(an1 aidaRepositoryProvider) {
    this.aidaRepositoryProvider = aidaRepositoryProvider;
  }

  @Override
  public GetAidaModelUseCase get() {
    return newInstance((AidaRepository) aidaRepositoryProvider.get());
  }

  public static GetAidaModelUseCase_Factory create(
      an1 aidaRepositoryProvider) {
    return new GetAidaModelUseCase_Factory(aidaRepositoryProvider);
  }

  public static GetAidaModelUseCase newInstance(AidaRepository aidaRepository) {
    return new GetAidaModelUseCase(aidaRepository);
  }
}
