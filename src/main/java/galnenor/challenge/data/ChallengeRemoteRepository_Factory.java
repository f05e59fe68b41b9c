package galnenor.challenge.data;

import ir.tapsell.plus.an1;

/**
 * Builds a new ChallengeRemoteRepository on every get(); nothing is cached here.
 */
public final class ChallengeRemoteRepository_Factory implements an1 {
  private final an1 challengeApiProvider;

  private ChallengeRemoteRepository_Factory(an1 challengeApiProvider) {
    this.challengeApiProvider = challengeApiProvider;
  }

  @Override
  public ChallengeRemoteRepository get() {
    // The cast fails with ClassCastException unless challengeApiProvider yields a ChallengeApi.
    return newInstance((ChallengeApi) challengeApiProvider.get());
  }

  public static ChallengeRemoteRepository_Factory create(an1 challengeApiProvider) {
    return new ChallengeRemoteRepository_Factory(challengeApiProvider);
  }

  public static ChallengeRemoteRepository newInstance(ChallengeApi challengeApi) {
    return new ChallengeRemoteRepository(challengeApi);
  }
}
