/*
 * Builds VitrineHomeViewModel objects for Dagger from three raw Providers: main list, internet
 * connection and badge use cases. create() only stores them. Each get() call takes one value from
 * each provider, casts it to its use-case type and passes all three to newInstance(), which calls
 * the view model constructor directly.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.UpdateBadgeUseCase;
import galnenor.vitrine.domain.usecase.GetMainVitrineListUseCase;

public final class VitrineHomeViewModel_Factory implements Factory {
   /**
    * Its value is cast to GetMainVitrineListUseCase in get().
    */
   private final Provider getMainVitrineListProvider;
   private final Provider getInternetConnectionUseCaseProvider;
   /**
    * Its value is cast to UpdateBadgeUseCase in get() and passed as the constructor's third
    * argument.
    */
   private final Provider getBadgesUseCaseProvider;

   private VitrineHomeViewModel_Factory(Provider getMainVitrineListProvider, Provider getInternetConnectionUseCaseProvider, Provider getBadgesUseCaseProvider) {
      this.getMainVitrineListProvider = getMainVitrineListProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
      this.getBadgesUseCaseProvider = getBadgesUseCaseProvider;
   }

   /**
    * All three arguments share type Provider, so their order must follow the parameter list. A
    * wrong
    * order compiles and fails only in get().
    */
   public static VitrineHomeViewModel_Factory create(Provider getMainVitrineListProvider, Provider getInternetConnectionUseCaseProvider, Provider getBadgesUseCaseProvider) {
      return new VitrineHomeViewModel_Factory(getMainVitrineListProvider, getInternetConnectionUseCaseProvider, getBadgesUseCaseProvider);
   }

   /**
    * Constructs the view model from use cases already in hand, without providers, in the same
    * argument order that get() uses.
    */
   public static VitrineHomeViewModel newInstance(GetMainVitrineListUseCase getMainVitrineListUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase, UpdateBadgeUseCase updateBadgeUseCase) {
      return new VitrineHomeViewModel(getMainVitrineListUseCase, getInternetConnectionUseCase, updateBadgeUseCase);
   }

   @Override
   public VitrineHomeViewModel get() {
      // Arguments are evaluated left to right, so the main-list provider is asked first and the
      // badge provider last. Each call constructs a new view model, and a provider returning the
      // wrong type fails at its cast.
      return newInstance((GetMainVitrineListUseCase) this.getMainVitrineListProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get(), (UpdateBadgeUseCase) this.getBadgesUseCaseProvider.get());
   }
}
