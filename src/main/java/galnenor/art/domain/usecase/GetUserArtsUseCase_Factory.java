package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new GetUserArtsUseCase around whatever repositoryProvider.get() returns; the
 * cast fails unless that is a TalarRepository.
 */
public final class GetUserArtsUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetUserArtsUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserArtsUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static GetUserArtsUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetUserArtsUseCase_Factory(repositoryProvider);
  }

  public static GetUserArtsUseCase newInstance(TalarRepository repository) {
    return new GetUserArtsUseCase(repository);
  }
}
