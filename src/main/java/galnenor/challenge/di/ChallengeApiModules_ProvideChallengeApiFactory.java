/*
 * Dagger factory that supplies a ChallengeApi. create stores a provider of Retrofit. Each get call
 * pulls a Retrofit from that provider and passes it to the static provideChallengeApi, which
 * delegates to ChallengeApiModules.INSTANCE and rejects a null result.
 */
package galnenor.challenge.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.challenge.data.ChallengeApi;

import retrofit2.Retrofit;

public final class ChallengeApiModules_ProvideChallengeApiFactory implements Factory {
  private final Provider retrofitProvider;

  private ChallengeApiModules_ProvideChallengeApiFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ChallengeApiModules_ProvideChallengeApiFactory create(
      Provider retrofitProvider) {
    return new ChallengeApiModules_ProvideChallengeApiFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that already has a Retrofit can skip the provider.
   * checkNotNullFromProvides throws if the module returns null, so a null ChallengeApi never
   * leaves here.
   */
  public static ChallengeApi provideChallengeApi(Retrofit retrofit) {
    ChallengeApi api = ChallengeApiModules.INSTANCE.provideChallengeApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public ChallengeApi get() {
    // Nothing is cached: every get asks the provider again and runs the module method again.
    return provideChallengeApi((Retrofit) retrofitProvider.get());
  }
}
