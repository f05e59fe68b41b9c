package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.vitrine.domain.usecase.RateProductUseCase;
import galnenor.vitrine.domain.usecase.SetProductRateChangedUseCase;

/**
 * Builds a new ProductRateViewModel on each get(); this factory keeps no instance, so any reuse is
 * up to the caller.
 */
public final class ProductRateViewModel_Factory implements an1 {
  private final an1 rateProductUseCaseProvider;

  private final an1 setProductRateChangedUseCaseProvider;

  private ProductRateViewModel_Factory(an1 rateProductUseCaseProvider,
      an1 setProductRateChangedUseCaseProvider) {
    this.rateProductUseCaseProvider = rateProductUseCaseProvider;
    this.setProductRateChangedUseCaseProvider = setProductRateChangedUseCaseProvider;
  }

  @Override
  public ProductRateViewModel get() {
    // Arguments follow constructor order, and a provider yielding the wrong type fails here with
    // ClassCastException, not at create().
    return newInstance((RateProductUseCase) rateProductUseCaseProvider.get(), (SetProductRateChangedUseCase) setProductRateChangedUseCaseProvider.get());
  }

  public static ProductRateViewModel_Factory create(
      an1 rateProductUseCaseProvider,
      an1 setProductRateChangedUseCaseProvider) {
    return new ProductRateViewModel_Factory(rateProductUseCaseProvider, setProductRateChangedUseCaseProvider);
  }

  public static ProductRateViewModel newInstance(RateProductUseCase rateProductUseCase,
      SetProductRateChangedUseCase setProductRateChangedUseCase) {
    return new ProductRateViewModel(rateProductUseCase, setProductRateChangedUseCase);
  }
}
