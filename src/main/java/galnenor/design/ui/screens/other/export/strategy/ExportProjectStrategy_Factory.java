/*
 * Supplies ExportProjectStrategy instances from three providers: a storage manager, a
 * kotlinx.serialization Json instance and an analytics service. create stores the providers, get
 * resolves all three on each call and hands them to newInstance, which invokes the constructor in
 * the order storage, Json, analytics. newInstance can also be called directly when those
 * dependencies are already at hand.
 */
package galnenor.design.ui.screens.other.export.strategy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.analytics.services.AnalyticsService;
import galnenor.data.storage.StorageManager;

/**
 * A creator for instances of {@link ExportProjectStrategy}.
 */
public final class ExportProjectStrategy_Factory implements Factory {
  private final Provider storageManagerProvider;

  private final Provider jsonProvider;

  private final Provider analyticsServicesProvider;

  private ExportProjectStrategy_Factory(Provider storageManagerProvider,
      Provider jsonProvider, Provider analyticsServicesProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.jsonProvider = jsonProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  @Override
  public ExportProjectStrategy get() {
    // A new strategy is constructed on every get; nothing is cached here.
    return newInstance((StorageManager) storageManagerProvider.get(), (Json) jsonProvider.get(), (AnalyticsService) analyticsServicesProvider.get());
  }

  public static ExportProjectStrategy_Factory create(Provider storageManagerProvider,
      Provider jsonProvider, Provider analyticsServicesProvider) {
    return new ExportProjectStrategy_Factory(storageManagerProvider, jsonProvider, analyticsServicesProvider);
  }

  public static ExportProjectStrategy newInstance(StorageManager storageManager, Json json,
      AnalyticsService analyticsService) {
    return new ExportProjectStrategy(storageManager, json, analyticsService);
  }
}
