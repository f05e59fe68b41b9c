package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new UnfollowUserUseCase around whatever repositoryProvider.get() returns;
 * the cast fails unless that is a TalarRepository.
 */
public final class UnfollowUserUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private UnfollowUserUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnfollowUserUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static UnfollowUserUseCase_Factory create(
      an1 repositoryProvider) {
    return new UnfollowUserUseCase_Factory(repositoryProvider);
  }

  public static UnfollowUserUseCase newInstance(TalarRepository repository) {
    return new UnfollowUserUseCase(repository);
  }
}
