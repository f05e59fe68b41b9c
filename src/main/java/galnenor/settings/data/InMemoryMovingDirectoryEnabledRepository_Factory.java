/*
 * Creates InMemoryMovingDirectoryEnabledRepository objects for Dagger from four Providers: local
 * storage, the conflicting-settings repository, the analytics service and the storage manager. The
 * constructor is private, so create() is the entry point and simply stores the providers. Each
 * get() reads one value from every provider in that order, casts them and forwards them to
 * newInstance, which calls the repository constructor directly. newInstance can also be called by
 * hand when all four dependencies are already at hand.
 */
package galnenor.settings.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;
import galnenor.data.storage.StorageManager;
import galnenor.domain.repository.ConflictingSettingsRepository;
import galnenor.domain.storage.LocalStorage;

public final class InMemoryMovingDirectoryEnabledRepository_Factory implements Factory {
  /**
   * Each provider is read again on every get() and this class caches nothing, so the provider's
   * own scoping decides whether repositories share dependencies.
   */
  private final Provider localStorageProvider;

  private final Provider conflictingSettingsRepositoryProvider;

  private final Provider analyticsServiceProvider;

  private final Provider storageManagerProvider;

  private InMemoryMovingDirectoryEnabledRepository_Factory(
      Provider localStorageProvider,
      Provider conflictingSettingsRepositoryProvider,
      Provider analyticsServiceProvider,
      Provider storageManagerProvider) {
    this.localStorageProvider = localStorageProvider;
    this.conflictingSettingsRepositoryProvider = conflictingSettingsRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public InMemoryMovingDirectoryEnabledRepository get() {
    // The casts are checked only at run time: a provider wired to the wrong type throws
    // ClassCastException here, not at construction.
    return newInstance((LocalStorage) localStorageProvider.get(), (ConflictingSettingsRepository) conflictingSettingsRepositoryProvider.get(), (AnalyticsService) analyticsServiceProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  public static InMemoryMovingDirectoryEnabledRepository_Factory create(
      Provider localStorageProvider,
      Provider conflictingSettingsRepositoryProvider,
      Provider analyticsServiceProvider,
      Provider storageManagerProvider) {
    return new InMemoryMovingDirectoryEnabledRepository_Factory(localStorageProvider, conflictingSettingsRepositoryProvider, analyticsServiceProvider, storageManagerProvider);
  }

  public static InMemoryMovingDirectoryEnabledRepository newInstance(LocalStorage localStorage,
      ConflictingSettingsRepository conflictingSettingsRepository,
      AnalyticsService analyticsService, StorageManager storageManager) {
    return new InMemoryMovingDirectoryEnabledRepository(localStorage, conflictingSettingsRepository, analyticsService, storageManager);
  }
}
