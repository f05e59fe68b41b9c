package galnenor.service.data;

import ir.tapsell.plus.an1;

/**
 * Stores the dependency untouched. Every get() builds a new FeatureConfigsRepository, and nothing
 * is cached here.
 */
public final class FeatureConfigsRepository_Factory implements an1 {
  private final an1 appApiProvider;

  private FeatureConfigsRepository_Factory(an1 appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public FeatureConfigsRepository get() {
    // A value from appApiProvider that is not an AppApi fails here with ClassCastException.
    return newInstance((AppApi) appApiProvider.get());
  }

  public static FeatureConfigsRepository_Factory create(
      an1 appApiProvider) {
    return new FeatureConfigsRepository_Factory(appApiProvider);
  }

  public static FeatureConfigsRepository newInstance(AppApi appApi) {
    return new FeatureConfigsRepository(appApi);
  }
}
