package galnenor.challenge.domain;

import ir.tapsell.plus.an1;

/**
 * Builds a new GetChallengeDetailUseCase on every get(). The repository is fetched from
 * repositoryProvider each time.
 */
public final class GetChallengeDetailUseCase_Factory implements an1 {
  private final an1 repositoryProvider;

  private GetChallengeDetailUseCase_Factory(an1 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetChallengeDetailUseCase_Factory create(an1 repositoryProvider) {
    return new GetChallengeDetailUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can build the use case without a provider.
   */
  public static GetChallengeDetailUseCase newInstance(ChallengeRepository repository) {
    return new GetChallengeDetailUseCase(repository);
  }

  @Override
  public GetChallengeDetailUseCase get() {
    return newInstance((ChallengeRepository) repositoryProvider.get());
  }
}
