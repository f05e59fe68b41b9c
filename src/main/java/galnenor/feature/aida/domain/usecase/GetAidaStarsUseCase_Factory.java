package galnenor.feature.aida.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.domain.repository.AidaRepository;

/**
 * Every get() builds a new GetAidaStarsUseCase. aidaRepositoryProvider must yield an
 * AidaRepository, or the cast throws ClassCastException.
 */
public final class GetAidaStarsUseCase_Factory implements an1 {
  private final an1 aidaRepositoryProvider;

  private GetAidaStarsUseCase_Factory(an1 aidaRepositoryProvider) {
    this.aidaRepositoryProvider = aidaRepositoryProvider;
  }

  @Override
  public GetAidaStarsUseCase get() {
    return newInstance((AidaRepository) aidaRepositoryProvider.get());
  }

  public static GetAidaStarsUseCase_Factory create(
      an1 aidaRepositoryProvider) {
    return new GetAidaStarsUseCase_Factory(aidaRepositoryProvider);
  }

  public static GetAidaStarsUseCase newInstance(AidaRepository aidaRepository) {
    return new GetAidaStarsUseCase(aidaRepository);
  }
}
