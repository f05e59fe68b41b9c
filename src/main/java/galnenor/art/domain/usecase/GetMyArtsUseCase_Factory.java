package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new GetMyArtsUseCase around whatever repositoryProvider.get() returns; the
 * cast fails unless that is a TalarRepository.
 */
public final class GetMyArtsUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetMyArtsUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyArtsUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static GetMyArtsUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetMyArtsUseCase_Factory(repositoryProvider);
  }

  public static GetMyArtsUseCase newInstance(TalarRepository repository) {
    return new GetMyArtsUseCase(repository);
  }
}
