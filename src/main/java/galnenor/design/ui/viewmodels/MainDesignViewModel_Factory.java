/*
 * Assembles a MainDesignViewModel from seven dependencies. Four are project use cases; the others
 * are an AnalyticsService, a kotlinx.serialization Json instance and a StorageManager. Each
 * dependency comes from its own stored provider. get asks all seven providers in declaration
 * order, casts each result, and hands the values to newInstance. Nothing is cached, so each get
 * builds a new view model and repeats every lookup.
 */
package galnenor.design.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import galnenor.analytics.services.AnalyticsService;
import galnenor.data.storage.StorageManager;
import galnenor.design.domain.usecase.ClearLatestUnsavedProjectUseCase;
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase;
import galnenor.design.domain.usecase.GetLayerUpdatesUseCase;
import galnenor.design.domain.usecase.StoreLatestUnsavedProjectUseCase;

public final class MainDesignViewModel_Factory implements Factory {
  private final Provider getLayerUpdatesUseCaseProvider;

  private final Provider getLatestUnsavedProjectUseCaseProvider;

  private final Provider storeLatestUnsavedProjectUseCaseProvider;

  private final Provider clearLatestUnsavedProjectUseCaseProvider;

  /**
   * Must yield an AnalyticsService, because get casts this provider's value to that type.
   */
  private final Provider analyticsServicesProvider;

  /**
   * Must yield a kotlinx.serialization Json instance, because get casts this provider's value to
   * that type.
   */
  private final Provider jsonProvider;

  private final Provider storageManagerProvider;

  private MainDesignViewModel_Factory(
      Provider getLayerUpdatesUseCaseProvider,
      Provider getLatestUnsavedProjectUseCaseProvider,
      Provider storeLatestUnsavedProjectUseCaseProvider,
      Provider clearLatestUnsavedProjectUseCaseProvider,
      Provider analyticsServicesProvider,
      Provider jsonProvider, Provider storageManagerProvider) {
    // The fields are final and assigned only here, so the provider set chosen at create time
    // serves every later get.
    this.getLayerUpdatesUseCaseProvider = getLayerUpdatesUseCaseProvider;
    this.getLatestUnsavedProjectUseCaseProvider = getLatestUnsavedProjectUseCaseProvider;
    this.storeLatestUnsavedProjectUseCaseProvider = storeLatestUnsavedProjectUseCaseProvider;
    this.clearLatestUnsavedProjectUseCaseProvider = clearLatestUnsavedProjectUseCaseProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
    this.jsonProvider = jsonProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public MainDesignViewModel get() {
    // Lookups run left to right, so a provider that throws stops the later providers from being
    // asked. A value of the wrong type fails its cast with ClassCastException. A null passes the
    // cast and reaches the constructor unchanged.
    return newInstance((GetLayerUpdatesUseCase) getLayerUpdatesUseCaseProvider.get(), (GetLatestUnsavedProjectUseCase) getLatestUnsavedProjectUseCaseProvider.get(), (StoreLatestUnsavedProjectUseCase) storeLatestUnsavedProjectUseCaseProvider.get(), (ClearLatestUnsavedProjectUseCase) clearLatestUnsavedProjectUseCaseProvider.get(), (AnalyticsService) analyticsServicesProvider.get(), (Json) jsonProvider.get(), (StorageManager) storageManagerProvider.get());
  }

  /**
   * Seven parameters share the static type Provider. A swapped pair still compiles, and only fails
   * at a
   * cast in get().
   */
  public static MainDesignViewModel_Factory create(
      Provider getLayerUpdatesUseCaseProvider,
      Provider getLatestUnsavedProjectUseCaseProvider,
      Provider storeLatestUnsavedProjectUseCaseProvider,
      Provider clearLatestUnsavedProjectUseCaseProvider,
      Provider analyticsServicesProvider,
      Provider jsonProvider, Provider storageManagerProvider) {
    return new MainDesignViewModel_Factory(getLayerUpdatesUseCaseProvider, getLatestUnsavedProjectUseCaseProvider, storeLatestUnsavedProjectUseCaseProvider, clearLatestUnsavedProjectUseCaseProvider, analyticsServicesProvider, jsonProvider, storageManagerProvider);
  }

  /**
   * Takes all seven dependencies already typed, so a mismatch is caught at compile time rather
   * than in get.
   */
  public static MainDesignViewModel newInstance(GetLayerUpdatesUseCase getLayerUpdatesUseCase,
      GetLatestUnsavedProjectUseCase getLatestUnsavedProjectUseCase,
      StoreLatestUnsavedProjectUseCase storeLatestUnsavedProjectUseCase,
      ClearLatestUnsavedProjectUseCase clearLatestUnsavedProjectUseCase, AnalyticsService analyticsService,
      Json json, StorageManager storageManager) {
    return new MainDesignViewModel(getLayerUpdatesUseCase, getLatestUnsavedProjectUseCase, storeLatestUnsavedProjectUseCase, clearLatestUnsavedProjectUseCase, analyticsService, json, storageManager);
  }
}
