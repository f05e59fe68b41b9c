/*
 * Builds VitrineDesignersViewModel objects for Dagger from two raw Providers. create() stores the
 * providers. Each get() call takes one value from each provider, casts it to the matching use-case
 * type and hands both to newInstance(), which calls the constructor.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetDesignersUseCase;

public final class VitrineDesignersViewModel_Factory implements Factory {
   /**
    * Raw Provider; the type of its value is checked only when get() casts it to
    * GetDesignersUseCase.
    */
   private final Provider getDesignersUseCaseProvider;
   private final Provider getInternetConnectionUseCaseProvider;

   private VitrineDesignersViewModel_Factory(Provider getDesignersUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
      this.getDesignersUseCaseProvider = getDesignersUseCaseProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
   }

   /**
    * Both arguments are declared as Provider, so an argument swap compiles. It then throws
    * ClassCastException in get().
    */
   public static VitrineDesignersViewModel_Factory create(Provider getDesignersUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
      return new VitrineDesignersViewModel_Factory(getDesignersUseCaseProvider, getInternetConnectionUseCaseProvider);
   }

   /**
    * Builds the view model from use cases already in hand, without any provider.
    */
   public static VitrineDesignersViewModel newInstance(GetDesignersUseCase getDesignersUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
      return new VitrineDesignersViewModel(getDesignersUseCase, getInternetConnectionUseCase);
   }

   @Override
   public VitrineDesignersViewModel get() {
      // Queries the designers provider first, then the connection provider, and constructs a new
      // view model on every call.
      return newInstance((GetDesignersUseCase) this.getDesignersUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
   }
}
