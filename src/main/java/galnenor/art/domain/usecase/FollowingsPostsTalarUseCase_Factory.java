package galnenor.art.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.art.domain.repository.TalarRepository;

/**
 * Each get() builds a new FollowingsPostsTalarUseCase around whatever repositoryProvider.get()
 * returns; a ClassCastException is thrown unless that is a TalarRepository.
 */
public final class FollowingsPostsTalarUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private FollowingsPostsTalarUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowingsPostsTalarUseCase get() {
    return newInstance((TalarRepository) repositoryProvider.get());
  }

  public static FollowingsPostsTalarUseCase_Factory create(
      an1 repositoryProvider) {
    return new FollowingsPostsTalarUseCase_Factory(repositoryProvider);
  }

  public static FollowingsPostsTalarUseCase newInstance(TalarRepository repository) {
    return new FollowingsPostsTalarUseCase(repository);
  }
}
