package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetDesignersUseCase;

public final class VitrineDesignersViewModel_Factory implements an1 {
   private final an1 getDesignersUseCaseProvider;
   private final an1 getInternetConnectionUseCaseProvider;

   private VitrineDesignersViewModel_Factory(an1 getDesignersUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
      this.getDesignersUseCaseProvider = getDesignersUseCaseProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
   }

   /**
    * Both arguments are declared as an1, so an argument swap compiles. It then throws
    * ClassCastException in get().
    */
   public static VitrineDesignersViewModel_Factory create(an1 getDesignersUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
      return new VitrineDesignersViewModel_Factory(getDesignersUseCaseProvider, getInternetConnectionUseCaseProvider);
   }

   public static VitrineDesignersViewModel newInstance(GetDesignersUseCase getDesignersUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
      return new VitrineDesignersViewModel(getDesignersUseCase, getInternetConnectionUseCase);
   }

   @Override
   public VitrineDesignersViewModel get() {
      // Each call builds a new VitrineDesignersViewModel from fresh provider results. Nothing is
      // kept between calls.
      return newInstance((GetDesignersUseCase) this.getDesignersUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
   }
}
