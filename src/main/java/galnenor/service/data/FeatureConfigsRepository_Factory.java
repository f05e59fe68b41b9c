/*
 * Dagger factory that builds a FeatureConfigsRepository from the AppApi its stored provider
 * yields. Each get call makes a new repository. The static newInstance lets other code construct
 * one directly from an AppApi.
 */
package galnenor.service.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureConfigsRepository_Factory implements Factory {
  private final Provider appApiProvider;

  private FeatureConfigsRepository_Factory(Provider appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public FeatureConfigsRepository get() {
    return newInstance((AppApi) appApiProvider.get());
  }

  public static FeatureConfigsRepository_Factory create(
      Provider appApiProvider) {
    return new FeatureConfigsRepository_Factory(appApiProvider);
  }

  public static FeatureConfigsRepository newInstance(AppApi appApi) {
    return new FeatureConfigsRepository(appApi);
  }
}
