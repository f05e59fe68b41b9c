/*
 * Builds VitrineCategoryViewModel objects for Dagger from two raw Providers, one for each use
 * case. create() only stores the providers. Each get() call asks both providers, casts their
 * results to the use-case types and passes them to newInstance(), which calls the view model
 * constructor directly.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetVitrineCategoryUseCase;

public final class VitrineCategoryViewModel_Factory implements Factory {
   /**
    * Declared as a raw Provider, so the type of its value is checked only by the cast in get().
    */
   private final Provider getVitrineCategoryUseCaseProvider;
   private final Provider getInternetConnectionUseCaseProvider;

   private VitrineCategoryViewModel_Factory(Provider getVitrineCategoryUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
      this.getVitrineCategoryUseCaseProvider = getVitrineCategoryUseCaseProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
   }

   /**
    * Both arguments have the same type Provider, so swapping them still compiles. It then fails in
    * get() with a ClassCastException.
    */
   public static VitrineCategoryViewModel_Factory create(Provider getVitrineCategoryUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
      return new VitrineCategoryViewModel_Factory(getVitrineCategoryUseCaseProvider, getInternetConnectionUseCaseProvider);
   }

   /**
    * Lets code that already holds both use cases build the view model without going through
    * providers.
    */
   public static VitrineCategoryViewModel newInstance(GetVitrineCategoryUseCase getVitrineCategoryUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
      return new VitrineCategoryViewModel(getVitrineCategoryUseCase, getInternetConnectionUseCase);
   }

   @Override
   public VitrineCategoryViewModel get() {
      // The providers are queried left to right, the category use case first, and a new view model
      // is constructed on every call.
      return newInstance((GetVitrineCategoryUseCase) this.getVitrineCategoryUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
   }
}
