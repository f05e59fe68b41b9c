package galnenor.service.domain;

import ir.tapsell.plus.an1;

public final class GetUpdateBadgesUseCase_Factory implements an1 {
  private final an1 updateBadgeRepositoryProvider;

  private GetUpdateBadgesUseCase_Factory(an1 updateBadgeRepositoryProvider) {
    this.updateBadgeRepositoryProvider = updateBadgeRepositoryProvider;
  }

  /**
   * The argument is stored, not called. The repository is requested only when get runs, so
   * creating the factory never builds it.
   */
  public static GetUpdateBadgesUseCase_Factory create(
      an1 updateBadgeRepositoryProvider) {
    return new GetUpdateBadgesUseCase_Factory(updateBadgeRepositoryProvider);
  }

  public static GetUpdateBadgesUseCase newInstance(
      UpdateBadgeRepository updateBadgeRepository) {
    return new GetUpdateBadgesUseCase(updateBadgeRepository);
  }

  @Override
  public GetUpdateBadgesUseCase get() {
    return newInstance((UpdateBadgeRepository) updateBadgeRepositoryProvider.get());
  }
}
