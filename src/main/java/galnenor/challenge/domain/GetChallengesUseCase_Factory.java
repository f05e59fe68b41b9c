/*
 * Dagger factory for GetChallengesUseCase. The provider stored by create is queried for a
 * ChallengeRepository on every get, and newInstance wraps it in a new use case each time.
 */
package galnenor.challenge.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetChallengesUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private GetChallengesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetChallengesUseCase_Factory create(Provider repositoryProvider) {
    return new GetChallengesUseCase_Factory(repositoryProvider);
  }

  public static GetChallengesUseCase newInstance(ChallengeRepository repository) {
    return new GetChallengesUseCase(repository);
  }

  @Override
  public GetChallengesUseCase get() {
    // Unchecked cast from the raw Provider; a mismatched provider fails here with
    // ClassCastException, not at create.
    return newInstance((ChallengeRepository) repositoryProvider.get());
  }
}
