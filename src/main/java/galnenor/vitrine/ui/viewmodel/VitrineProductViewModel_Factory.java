/*
 * Builds VitrineProductViewModel instances from seven use-case providers. create only stores the
 * providers. Each get call asks every provider for a value in a fixed order, casts it to the
 * expected use-case type, and passes all seven to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready use cases. Every get returns a
 * new view model; whether the use cases inside it are shared depends on what the providers return.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetApplicationStateUseCase;
import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase;
import galnenor.vitrine.domain.usecase.GetInAppPaymentProductsStartedUseCase;
import galnenor.vitrine.domain.usecase.GetPaymentRedirectedProductsUseCase;
import galnenor.vitrine.domain.usecase.GetProductInfoUseCase;
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase;

public final class VitrineProductViewModel_Factory implements Factory {
  /**
   * Providers are raw types, so a provider of the wrong type still compiles and only fails with a
   * ClassCastException when get casts its value.
   */
  private final Provider getProductInfoUseCaseProvider;

  private final Provider getInternetConnectionUseCaseProvider;

  private final Provider getApplicationStateUseCaseProvider;

  private final Provider getPaymentRedirectedProductsUseCaseProvider;

  private final Provider getInAppPaymentProductsStartedUseCaseProvider;

  /**
   * Supplies the GetProductRateChangedUseCase; the field name drops the word Product, but get
   * casts to the full type.
   */
  private final Provider getRateChangedUseCaseProvider;

  private final Provider getCommentLikeChangeUseCaseProvider;

  /**
   * Private, so instances come only through create; the seven parameters share one type, so
   * swapping two still compiles and only fails at the casts in get.
   */
  private VitrineProductViewModel_Factory(Provider getProductInfoUseCaseProvider,
      Provider getInternetConnectionUseCaseProvider, Provider getApplicationStateUseCaseProvider,
      Provider getPaymentRedirectedProductsUseCaseProvider,
      Provider getInAppPaymentProductsStartedUseCaseProvider, Provider getRateChangedUseCaseProvider,
      Provider getCommentLikeChangeUseCaseProvider) {
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.getApplicationStateUseCaseProvider = getApplicationStateUseCaseProvider;
    this.getPaymentRedirectedProductsUseCaseProvider = getPaymentRedirectedProductsUseCaseProvider;
    this.getInAppPaymentProductsStartedUseCaseProvider = getInAppPaymentProductsStartedUseCaseProvider;
    this.getRateChangedUseCaseProvider = getRateChangedUseCaseProvider;
    this.getCommentLikeChangeUseCaseProvider = getCommentLikeChangeUseCaseProvider;
  }

  /**
   * Calls no provider here; values are fetched later, on each get.
   */
  public static VitrineProductViewModel_Factory create(Provider getProductInfoUseCaseProvider,
      Provider getInternetConnectionUseCaseProvider, Provider getApplicationStateUseCaseProvider,
      Provider getPaymentRedirectedProductsUseCaseProvider,
      Provider getInAppPaymentProductsStartedUseCaseProvider, Provider getRateChangedUseCaseProvider,
      Provider getCommentLikeChangeUseCaseProvider) {
    return new VitrineProductViewModel_Factory(getProductInfoUseCaseProvider,
        getInternetConnectionUseCaseProvider, getApplicationStateUseCaseProvider,
        getPaymentRedirectedProductsUseCaseProvider, getInAppPaymentProductsStartedUseCaseProvider,
        getRateChangedUseCaseProvider, getCommentLikeChangeUseCaseProvider);
  }

  /**
   * Passes the seven use cases straight to the view model constructor in the same order, letting
   * callers bypass the providers.
   */
  public static VitrineProductViewModel newInstance(GetProductInfoUseCase getProductInfoUseCase,
      GetInternetConnectionUseCase getInternetConnectionUseCase,
      GetApplicationStateUseCase getApplicationStateUseCase,
      GetPaymentRedirectedProductsUseCase getPaymentRedirectedProductsUseCase,
      GetInAppPaymentProductsStartedUseCase getInAppPaymentProductsStartedUseCase,
      GetProductRateChangedUseCase getRateChangedUseCase,
      GetCommentLikeChangeUseCase getCommentLikeChangeUseCase) {
    return new VitrineProductViewModel(getProductInfoUseCase, getInternetConnectionUseCase,
        getApplicationStateUseCase, getPaymentRedirectedProductsUseCase,
        getInAppPaymentProductsStartedUseCase, getRateChangedUseCase, getCommentLikeChangeUseCase);
  }

  /**
   * Calls each provider once per invocation, in field order, so a provider that builds new objects
   * yields fresh use cases for every view model. For example, two get calls ask
   * getProductInfoUseCaseProvider twice and return two distinct view models.
   */
  @Override
  public VitrineProductViewModel get() {
    return newInstance((GetProductInfoUseCase) getProductInfoUseCaseProvider.get(),
        (GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(),
        (GetApplicationStateUseCase) getApplicationStateUseCaseProvider.get(),
        (GetPaymentRedirectedProductsUseCase) getPaymentRedirectedProductsUseCaseProvider.get(),
        (GetInAppPaymentProductsStartedUseCase) getInAppPaymentProductsStartedUseCaseProvider.get(),
        (GetProductRateChangedUseCase) getRateChangedUseCaseProvider.get(),
        (GetCommentLikeChangeUseCase) getCommentLikeChangeUseCaseProvider.get());
  }
}
