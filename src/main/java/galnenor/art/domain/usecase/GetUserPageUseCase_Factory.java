package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new GetUserPageUseCase around whatever repositoryProvider.get() returns; the
 * cast fails unless that is a TalarRepository.
 */
public final class GetUserPageUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetUserPageUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserPageUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static GetUserPageUseCase_Factory create(
      an1 repositoryProvider) {
    return new GetUserPageUseCase_Factory(repositoryProvider);
  }

  public static GetUserPageUseCase newInstance(TalarRepository repository) {
    return new GetUserPageUseCase(repository);
  }
}
