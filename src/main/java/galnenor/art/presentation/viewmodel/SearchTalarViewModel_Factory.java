/*
 * Builds SearchTalarViewModel instances for Dagger from three stored providers. create() captures
 * the providers in constructor order. Each get() pulls a fresh value from every provider, casts it
 * to the matching parameter type and passes it to newInstance, which calls the constructor
 * directly. Callers that already hold the dependencies can call newInstance on its own.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.analytics.services.AnalyticsService;
import galnenor.art.domain.usecase.SearchTalarUseCase;
import galnenor.domain.store.GetInternetConnectionUseCase;

public final class SearchTalarViewModel_Factory implements Factory {
  /**
   * Must yield a SearchTalarUseCase, because get() casts this provider's value to that type.
   */
  private final Provider getVitrineProductsUseCaseProvider;

  private final Provider getInternetConnectionUseCaseProvider;

  private final Provider analyticsServicesProvider;

  private SearchTalarViewModel_Factory(Provider getVitrineProductsUseCaseProvider,
      Provider getInternetConnectionUseCaseProvider,
      Provider analyticsServicesProvider) {
    this.getVitrineProductsUseCaseProvider = getVitrineProductsUseCaseProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.analyticsServicesProvider = analyticsServicesProvider;
  }

  @Override
  public SearchTalarViewModel get() {
    // The providers are positional and untyped, so arguments swapped in create() still compile but
    // fail here with ClassCastException.
    return newInstance(
        (SearchTalarUseCase) getVitrineProductsUseCaseProvider.get(),
        (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(),
        (AnalyticsService) analyticsServicesProvider.get());
  }

  public static SearchTalarViewModel_Factory create(
      Provider getVitrineProductsUseCaseProvider,
      Provider getInternetConnectionUseCaseProvider,
      Provider analyticsServicesProvider) {
    return new SearchTalarViewModel_Factory(getVitrineProductsUseCaseProvider, getInternetConnectionUseCaseProvider, analyticsServicesProvider);
  }

  public static SearchTalarViewModel newInstance(SearchTalarUseCase getVitrineProductsUseCase,
      GetInternetConnectionUseCase getInternetConnectionUseCase,
      AnalyticsService analyticsServices) {
    return new SearchTalarViewModel(getVitrineProductsUseCase, getInternetConnectionUseCase, analyticsServices);
  }
}
