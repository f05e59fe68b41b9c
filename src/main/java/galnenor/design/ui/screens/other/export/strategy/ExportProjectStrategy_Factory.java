package galnenor.design.ui.screens.other.export.strategy;

import ir.tapsell.plus.an1;

import kotlinx.serialization.json.Json;

import galnenor.analytics.services.AnalyticsService;
import galnenor.data.storage.StorageManager;

/**
 * A creator for instances of {@link ExportProjectStrategy}.
 */
public final class ExportProjectStrategy_Factory implements an1 {
  /**
   * All three dependencies are fetched only when get() runs.
   */
  private final an1 storageManagerProvider;

  private final an1 jsonProvider;

  private final an1 analyticsServicesProvider;

  private ExportProjectStrategy_Factory(an1 storageManagerProvider,
      an1 jsonProvider, an1 analyticsServicesProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.jsonProvider = jsonProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  /**
   * Each call builds a new ExportProjectStrategy from the storage manager, Json and analytics
   * service returned at that moment.
   */
  @Override
  public ExportProjectStrategy get() {
    return newInstance((StorageManager) storageManagerProvider.get(), (Json) jsonProvider.get(), (AnalyticsService) analyticsServicesProvider.get());
  }

  public static ExportProjectStrategy_Factory create(an1 storageManagerProvider,
      an1 jsonProvider, an1 analyticsServicesProvider) {
    return new ExportProjectStrategy_Factory(storageManagerProvider, jsonProvider, analyticsServicesProvider);
  }

  /**
   * The order is storage manager, Json, analytics service. The share strategy takes a Context
   * where this one takes an analytics service.
   */
  public static ExportProjectStrategy newInstance(StorageManager storageManager, Json json,
      AnalyticsService analyticsService) {
    return new ExportProjectStrategy(storageManager, json, analyticsService);
  }
}
