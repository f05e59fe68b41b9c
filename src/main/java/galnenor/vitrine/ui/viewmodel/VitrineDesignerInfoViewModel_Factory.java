/*
 * Builds VitrineDesignerInfoViewModel objects for Dagger from two raw Providers. create() stores
 * them, and each get() call pulls one value from each provider, casts it to its use-case type and
 * passes both to newInstance(). newInstance() calls the constructor directly, so it can also be
 * used with use cases already in hand.
 */
package galnenor.vitrine.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetDesignerInfoUseCase;

public final class VitrineDesignerInfoViewModel_Factory implements Factory {
   /**
    * Raw Provider, so nothing checks its value's type until get() casts it to
    * GetDesignerInfoUseCase.
    */
   private final Provider getDesignerInfoUseCaseProvider;
   private final Provider getInternetConnectionUseCaseProvider;

   private VitrineDesignerInfoViewModel_Factory(Provider getDesignerInfoUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
      this.getDesignerInfoUseCaseProvider = getDesignerInfoUseCaseProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
   }

   /**
    * Both arguments have type Provider, so a swapped order compiles but fails in get() with a
    * ClassCastException.
    */
   public static VitrineDesignerInfoViewModel_Factory create(Provider getDesignerInfoUseCaseProvider, Provider getInternetConnectionUseCaseProvider) {
      return new VitrineDesignerInfoViewModel_Factory(getDesignerInfoUseCaseProvider, getInternetConnectionUseCaseProvider);
   }

   /**
    * Takes the use cases directly and skips the providers entirely.
    */
   public static VitrineDesignerInfoViewModel newInstance(GetDesignerInfoUseCase getDesignerInfoUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
      return new VitrineDesignerInfoViewModel(getDesignerInfoUseCase, getInternetConnectionUseCase);
   }

   @Override
   public VitrineDesignerInfoViewModel get() {
      // The designer-info provider is asked before the connection provider, and every call
      // constructs a new view model.
      return newInstance((GetDesignerInfoUseCase) this.getDesignerInfoUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
   }
}
