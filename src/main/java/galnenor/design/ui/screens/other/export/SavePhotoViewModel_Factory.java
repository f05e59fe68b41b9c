/*
 * Builds SavePhotoViewModel instances by combining three provider-held dependencies with two
 * values supplied per call, a size and a project id. create only stores the providers; get
 * resolves each provider on every call and forwards everything to newInstance, which calls the
 * constructor. The constructor's argument order differs from the order the providers are held in:
 * the per-call size and project id sit between the export strategy factory and the analytics
 * service.
 */
package galnenor.design.ui.screens.other.export;

import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;
import galnenor.base.domain.model.GalnenorSize;
import galnenor.data.storage.StorageManager;
import galnenor.design.ui.screens.other.export.factory.ExportStrategyFactory;

/**
 * A creator for instances of {@link SavePhotoViewModel}.
 */
public final class SavePhotoViewModel_Factory {
  private final Provider storageManagerProvider;

  private final Provider exportStrategyFactoryProvider;

  private final Provider analyticsServicesProvider;

  private SavePhotoViewModel_Factory(Provider storageManagerProvider,
      Provider exportStrategyFactoryProvider,
      Provider analyticsServicesProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.exportStrategyFactoryProvider = exportStrategyFactoryProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  /**
   * Each call asks every provider again, so whether view models share a storage manager or
   * analytics service depends on how those providers are scoped.
   */
  public SavePhotoViewModel get(GalnenorSize galnenorSize, String projectId) {
    return newInstance((StorageManager) storageManagerProvider.get(), (ExportStrategyFactory) exportStrategyFactoryProvider.get(), galnenorSize, projectId, (AnalyticsService) analyticsServicesProvider.get());
  }

  public static SavePhotoViewModel_Factory create(Provider storageManagerProvider,
      Provider exportStrategyFactoryProvider,
      Provider analyticsServicesProvider) {
    return new SavePhotoViewModel_Factory(storageManagerProvider, exportStrategyFactoryProvider, analyticsServicesProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching the held
   * Provider objects.
   */
  public static SavePhotoViewModel newInstance(StorageManager storageManager,
      ExportStrategyFactory exportStrategyFactory, GalnenorSize galnenorSize, String projectId,
      AnalyticsService analyticsService) {
    return new SavePhotoViewModel(storageManager, exportStrategyFactory, galnenorSize, projectId, analyticsService);
  }
}
