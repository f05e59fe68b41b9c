package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetMyPurchasesUseCase;

/**
 * Builds a new MyPurchasesViewModel on each get(); this factory keeps no instance, so any reuse is
 * up to the caller.
 */
public final class MyPurchasesViewModel_Factory implements an1 {
  private final an1 getInternetConnectionUseCaseProvider;

  private final an1 getMyPurchasesUseCaseProvider;

  private MyPurchasesViewModel_Factory(
      an1 getInternetConnectionUseCaseProvider,
      an1 getMyPurchasesUseCaseProvider) {
    this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
    this.getMyPurchasesUseCaseProvider = getMyPurchasesUseCaseProvider;
  }

  @Override
  public MyPurchasesViewModel get() {
    // Arguments follow constructor order, and a provider yielding the wrong type fails here with
    // ClassCastException, not at create().
    return newInstance((GetInternetConnectionUseCase) getInternetConnectionUseCaseProvider.get(), (GetMyPurchasesUseCase) getMyPurchasesUseCaseProvider.get());
  }

  public static MyPurchasesViewModel_Factory create(
      an1 getInternetConnectionUseCaseProvider,
      an1 getMyPurchasesUseCaseProvider) {
    return new MyPurchasesViewModel_Factory(getInternetConnectionUseCaseProvider, getMyPurchasesUseCaseProvider);
  }

  public static MyPurchasesViewModel newInstance(
      GetInternetConnectionUseCase getInternetConnectionUseCase,
      GetMyPurchasesUseCase getMyPurchasesUseCase) {
    return new MyPurchasesViewModel(getInternetConnectionUseCase, getMyPurchasesUseCase);
  }
}
