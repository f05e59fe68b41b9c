/*
 * Builds MyPurchasesViewModel objects from two providers, one for the internet-connection use case
 * and one for the purchases use case. create() wraps both providers in a factory. Each get() call
 * asks both providers and forwards the cast results to newInstance, which runs the view model
 * constructor.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetMyPurchasesUseCase;

public final class MyPurchasesViewModel_Factory implements Factory {
  private final Provider getInternetConnectionUseCaseProvider;

  private final Provider getMyPurchasesUseCaseProvider;

  private MyPurchasesViewModel_Factory(
      Provider getInternetConnectionUseCaseProvider,
      Provider getMyPurchasesUseCaseProvider) {
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.getMyPurchasesUseCaseProvider = getMyPurchasesUseCaseProvider;
  }

  @Override
  public MyPurchasesViewModel get() {
    // The connection provider is asked before the purchases provider. A wrong type from either
    // provider makes this line throw ClassCastException.
    return newInstance((GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(), (GetMyPurchasesUseCase) getMyPurchasesUseCaseProvider.get());
  }

  public static MyPurchasesViewModel_Factory create(
      Provider getInternetConnectionUseCaseProvider,
      Provider getMyPurchasesUseCaseProvider) {
    return new MyPurchasesViewModel_Factory(getInternetConnectionUseCaseProvider, getMyPurchasesUseCaseProvider);
  }

  public static MyPurchasesViewModel newInstance(
      GetInternetConnectionUseCase getInternetConnectionUseCase,
      GetMyPurchasesUseCase getMyPurchasesUseCase) {
    return new MyPurchasesViewModel(getInternetConnectionUseCase, getMyPurchasesUseCase);
  }
}
