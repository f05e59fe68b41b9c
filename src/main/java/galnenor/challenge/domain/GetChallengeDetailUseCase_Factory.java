/*
 * Dagger factory for GetChallengeDetailUseCase. create stores a provider of ChallengeRepository.
 * Each get takes a repository from it and builds a fresh use case through newInstance, which can
 * also be called directly with a repository.
 */
package galnenor.challenge.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChallengeDetailUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private GetChallengeDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetChallengeDetailUseCase_Factory create(Provider repositoryProvider) {
    return new GetChallengeDetailUseCase_Factory(repositoryProvider);
  }

  public static GetChallengeDetailUseCase newInstance(ChallengeRepository repository) {
    return new GetChallengeDetailUseCase(repository);
  }

  @Override
  public GetChallengeDetailUseCase get() {
    // Provider is raw here, so the cast is unchecked until runtime; a provider of another type
    // fails with ClassCastException.
    return newInstance((ChallengeRepository) repositoryProvider.get());
  }
}
