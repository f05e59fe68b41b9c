/*
 * Builds ChallengeRemoteRepository instances for Dagger. create stores a provider of the API, and
 * each get call asks that provider for a ChallengeApi and passes it to newInstance, which calls
 * the repository constructor.
 */
package galnenor.challenge.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeRemoteRepository_Factory implements Factory {
  private final Provider challengeApiProvider;

  private ChallengeRemoteRepository_Factory(Provider challengeApiProvider) {
    this.challengeApiProvider = challengeApiProvider;
  }

  @Override
  public ChallengeRemoteRepository get() {
    // A new repository is made on every call; whether the API object is shared depends on the
    // provider.
    return newInstance((ChallengeApi) challengeApiProvider.get());
  }

  public static ChallengeRemoteRepository_Factory create(Provider challengeApiProvider) {
    return new ChallengeRemoteRepository_Factory(challengeApiProvider);
  }

  public static ChallengeRemoteRepository newInstance(ChallengeApi challengeApi) {
    return new ChallengeRemoteRepository(challengeApi);
  }
}
