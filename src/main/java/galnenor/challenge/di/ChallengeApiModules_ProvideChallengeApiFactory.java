package galnenor.challenge.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.challenge.data.ChallengeApi;

import retrofit2.Retrofit;

/**
 * Asks the module for a ChallengeApi on every get() call. Nothing is cached in this class.
 */
public final class ChallengeApiModules_ProvideChallengeApiFactory implements an1 {
  private final an1 retrofitProvider;

  private ChallengeApiModules_ProvideChallengeApiFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ChallengeApiModules_ProvideChallengeApiFactory create(
      an1 retrofitProvider) {
    return new ChallengeApiModules_ProvideChallengeApiFactory(retrofitProvider);
  }

  public static ChallengeApi provideChallengeApi(Retrofit retrofit) {
    ChallengeApi api = ChallengeApiModules.INSTANCE.provideChallengeApi(retrofit);
    cr2.v(api);
    return api;
  }

  @Override
  public ChallengeApi get() {
    // Assumes retrofitProvider yields a Retrofit. Any other type throws ClassCastException.
    return provideChallengeApi((Retrofit) retrofitProvider.get());
  }
}
