package galnenor.settings.data;

import ir.tapsell.plus.an1;

import galnenor.analytics.services.AnalyticsService;
import galnenor.data.storage.StorageManager;
import galnenor.domain.repository.ConflictingSettingsRepository;
import galnenor.domain.storage.LocalStorage;

/**
 * Builds a new repository on every get() from four providers. The factory itself keeps no
 * instance.
 */
public final class InMemoryMovingDirectoryEnabledRepository_Factory implements an1 {
  private final an1 localStorageProvider;

  private final an1 conflictingSettingsRepositoryProvider;

  private final an1 analyticsServiceProvider;

  private final an1 storageManagerProvider;

  private InMemoryMovingDirectoryEnabledRepository_Factory(
      an1 localStorageProvider,
      an1 conflictingSettingsRepositoryProvider,
      an1 analyticsServiceProvider,
      an1 storageManagerProvider) {
    this.localStorageProvider = localStorageProvider;
    this.conflictingSettingsRepositoryProvider = conflictingSettingsRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public InMemoryMovingDirectoryEnabledRepository get() {
    // Providers are read in constructor order: local storage, conflicting settings, analytics,
    // then storage manager. A provider returning another type throws ClassCastException before the
    // repository is built.
    return newInstance((LocalStorage) localStorageProvider.get(), (ConflictingSettingsRepository) conflictingSettingsRepositoryProvider.get(), (AnalyticsService) analyticsServiceProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  /**
   * Only stores the providers. None of them is called until get().
   */
  public static InMemoryMovingDirectoryEnabledRepository_Factory create(
      an1 localStorageProvider,
      an1 conflictingSettingsRepositoryProvider,
      an1 analyticsServiceProvider,
      an1 storageManagerProvider) {
    return new InMemoryMovingDirectoryEnabledRepository_Factory(localStorageProvider, conflictingSettingsRepositoryProvider, analyticsServiceProvider, storageManagerProvider);
  }

  public static InMemoryMovingDirectoryEnabledRepository newInstance(LocalStorage localStorage,
      ConflictingSettingsRepository conflictingSettingsRepository,
      AnalyticsService analyticsService, StorageManager storageManager) {
    return new InMemoryMovingDirectoryEnabledRepository(localStorage, conflictingSettingsRepository, analyticsService, storageManager);
  }
}
