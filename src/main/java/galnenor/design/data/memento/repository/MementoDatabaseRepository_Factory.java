/*
 * Builds MementoDatabaseRepository for Dagger from three providers: the MementoDb database, a
 * kotlinx.serialization Json instance and an AnalyticsService. create stores the providers, and
 * get reads each one per call. get then passes the results to newInstance, which calls the
 * constructor directly.
 */
package galnenor.design.data.memento.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.analytics.services.AnalyticsService;
import galnenor.design.data.memento.database.MementoDb;

public final class MementoDatabaseRepository_Factory implements Factory {
  private final Provider mementoDbProvider;

  private final Provider jsonProvider;

  private final Provider analyticsServicesProvider;

  private MementoDatabaseRepository_Factory(Provider mementoDbProvider,
      Provider jsonProvider,
      Provider analyticsServicesProvider) {
    this.mementoDbProvider = mementoDbProvider;
    this.jsonProvider = jsonProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  /**
   * Dependencies are fetched in constructor order on every call, so whether repositories share
   * them depends on how the providers are scoped. A provider returning another type throws
   * ClassCastException at its cast.
   */
  @Override
  public MementoDatabaseRepository get() {
    return newInstance((MementoDb) mementoDbProvider.get(), (Json) jsonProvider.get(),
        (AnalyticsService) analyticsServicesProvider.get());
  }

  public static MementoDatabaseRepository_Factory create(
      Provider mementoDbProvider, Provider jsonProvider,
      Provider analyticsServicesProvider) {
    return new MementoDatabaseRepository_Factory(mementoDbProvider, jsonProvider, analyticsServicesProvider);
  }

  public static MementoDatabaseRepository newInstance(MementoDb mementoDb, Json json,
      AnalyticsService analyticsService) {
    return new MementoDatabaseRepository(mementoDb, json, analyticsService);
  }
}
