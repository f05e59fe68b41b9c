package galnenor.challenge.domain;

import ir.tapsell.plus.an1;

/**
 * Each get() returns a fresh GetChallengesUseCase. The repository comes from repositoryProvider on
 * every call.
 */
public final class GetChallengesUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetChallengesUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetChallengesUseCase_Factory create(an1 repositoryProvider) {
    return new GetChallengesUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code holding a repository create the use case directly, bypassing the provider.
   */
  public static GetChallengesUseCase newInstance(ChallengeRepository repository) {
    return new GetChallengesUseCase(repository);
  }

  @Override
  public GetChallengesUseCase get() {
    return newInstance((ChallengeRepository) repositoryProvider.get());
  }
}
