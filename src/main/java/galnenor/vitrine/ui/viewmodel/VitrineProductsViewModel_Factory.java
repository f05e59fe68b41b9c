/*
 * Builds VitrineProductsViewModel instances from four providers. create only stores them. Each get
 * pulls one value from every provider, casts it, and hands the four to newInstance, which calls
 * the view model constructor with them in the same order.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.UpdatesBadgeDataStore;
import galnenor.vitrine.domain.usecase.GetVitrineProductsUseCase;

public final class VitrineProductsViewModel_Factory implements Factory {
  private final Provider getVitrineProductsUseCaseProvider;

  private final Provider getInternetConnectionUseCaseProvider;

  /**
   * Despite its name, this provider must yield an UpdatesBadgeDataStore, because get casts its
   * value to that type and passes it as the store argument.
   */
  private final Provider setBadgesUseCaseProvider;

  private final Provider analyticsServicesProvider;

  /**
   * All four parameters are raw Providers, so swapping two still compiles and only fails with a
   * ClassCastException inside get.
   */
  private VitrineProductsViewModel_Factory(Provider getVitrineProductsUseCaseProvider,
      Provider getInternetConnectionUseCaseProvider, Provider setBadgesUseCaseProvider,
      Provider analyticsServicesProvider) {
    this.getVitrineProductsUseCaseProvider = getVitrineProductsUseCaseProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.setBadgesUseCaseProvider = setBadgesUseCaseProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  public static VitrineProductsViewModel_Factory create(Provider getVitrineProductsUseCaseProvider,
      Provider getInternetConnectionUseCaseProvider, Provider setBadgesUseCaseProvider,
      Provider analyticsServicesProvider) {
    return new VitrineProductsViewModel_Factory(getVitrineProductsUseCaseProvider,
        getInternetConnectionUseCaseProvider, setBadgesUseCaseProvider, analyticsServicesProvider);
  }

  public static VitrineProductsViewModel newInstance(
      GetVitrineProductsUseCase getVitrineProductsUseCase,
      GetInternetConnectionUseCase getInternetConnectionUseCase, UpdatesBadgeDataStore store,
      AnalyticsService service) {
    return new VitrineProductsViewModel(getVitrineProductsUseCase, getInternetConnectionUseCase,
        store, service);
  }

  /**
   * Returns a new view model on every call; the analytics service comes last, matching the
   * constructor's fourth parameter.
   */
  @Override
  public VitrineProductsViewModel get() {
    return newInstance((GetVitrineProductsUseCase) getVitrineProductsUseCaseProvider.get(),
        (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(),
        (UpdatesBadgeDataStore) setBadgesUseCaseProvider.get(),
        (AnalyticsService) analyticsServicesProvider.get());
  }
}
