package galnenor.challenge.domain;

import ir.tapsell.plus.an1;

/**
 * Builds a new LikeChallengePhotoUseCase on every get(). The repository is fetched from
 * repositoryProvider each time.
 */
public final class LikeChallengePhotoUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private LikeChallengePhotoUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LikeChallengePhotoUseCase_Factory create(an1 repositoryProvider) {
    return new LikeChallengePhotoUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller with a repository can construct the use case without a provider.
   */
  public static LikeChallengePhotoUseCase newInstance(ChallengeRepository repository) {
    return new LikeChallengePhotoUseCase(repository);
  }

  @Override
  public LikeChallengePhotoUseCase get() {
    return newInstance((ChallengeRepository) repositoryProvider.get());
  }
}
