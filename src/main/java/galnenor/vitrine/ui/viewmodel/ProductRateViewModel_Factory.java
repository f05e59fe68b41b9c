/*
 * Builds ProductRateViewModel objects from a rating use-case provider and a provider for the
 * rate-changed setter. create() stores both providers. Each get() call casts one object from each
 * provider and forwards them to newInstance, which calls the view model constructor.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.vitrine.domain.usecase.RateProductUseCase;
import galnenor.vitrine.domain.usecase.SetProductRateChangedUseCase;

public final class ProductRateViewModel_Factory implements Factory {
  private final Provider rateProductUseCaseProvider;

  private final Provider setProductRateChangedUseCaseProvider;

  private ProductRateViewModel_Factory(Provider rateProductUseCaseProvider,
      Provider setProductRateChangedUseCaseProvider) {
    this.rateProductUseCaseProvider = rateProductUseCaseProvider;
    this.setProductRateChangedUseCaseProvider = setProductRateChangedUseCaseProvider;
  }

  @Override
  public ProductRateViewModel get() {
    // The rating provider is queried first and the setter provider second. A result of the wrong
    // type throws ClassCastException before construction.
    return newInstance((RateProductUseCase) rateProductUseCaseProvider.get(), (SetProductRateChangedUseCase) setProductRateChangedUseCaseProvider.get());
  }

  public static ProductRateViewModel_Factory create(
      Provider rateProductUseCaseProvider,
      Provider setProductRateChangedUseCaseProvider) {
    return new ProductRateViewModel_Factory(rateProductUseCaseProvider, setProductRateChangedUseCaseProvider);
  }

  public static ProductRateViewModel newInstance(RateProductUseCase rateProductUseCase,
      SetProductRateChangedUseCase setProductRateChangedUseCase) {
    return new ProductRateViewModel(rateProductUseCase, setProductRateChangedUseCase);
  }
}
