package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new FollowUserUseCase around whatever repositoryProvider.get() returns; the
 * cast fails unless that is a TalarRepository.
 */
public final class FollowUserUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private FollowUserUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowUserUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static FollowUserUseCase_Factory create(
      an1 repositoryProvider) {
    return new FollowUserUseCase_Factory(repositoryProvider);
  }

  public static FollowUserUseCase newInstance(TalarRepository repository) {
    return new FollowUserUseCase(repository);
  }
}
