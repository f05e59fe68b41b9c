package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetVitrineCategoryUseCase;

public final class VitrineCategoryViewModel_Factory implements an1 {
   private final an1 getVitrineCategoryUseCaseProvider;
   private final an1 getInternetConnectionUseCaseProvider;

   private VitrineCategoryViewModel_Factory(an1 getVitrineCategoryUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
      this.getVitrineCategoryUseCaseProvider = getVitrineCategoryUseCaseProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
   }

   /**
    * Both arguments have the same type an1, so swapping them still compiles. It then fails in
    * get() with a ClassCastException.
    */
   public static VitrineCategoryViewModel_Factory create(an1 getVitrineCategoryUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
      return new VitrineCategoryViewModel_Factory(getVitrineCategoryUseCaseProvider, getInternetConnectionUseCaseProvider);
   }

   public static VitrineCategoryViewModel newInstance(GetVitrineCategoryUseCase getVitrineCategoryUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
      return new VitrineCategoryViewModel(getVitrineCategoryUseCase, getInternetConnectionUseCase);
   }

   @Override
   public VitrineCategoryViewModel get() {
      // Every call builds a new VitrineCategoryViewModel and asks each provider again. Nothing is
      // cached in this factory.
      return newInstance((GetVitrineCategoryUseCase) this.getVitrineCategoryUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
   }
}
