package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.vitrine.domain.usecase.GetDesignerInfoUseCase;

public final class VitrineDesignerInfoViewModel_Factory implements an1 {
   private final an1 getDesignerInfoUseCaseProvider;
   private final an1 getInternetConnectionUseCaseProvider;

   private VitrineDesignerInfoViewModel_Factory(an1 getDesignerInfoUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
      this.getDesignerInfoUseCaseProvider = getDesignerInfoUseCaseProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
   }

   /**
    * Both arguments have type an1, so a swapped order compiles but fails in get() with a
    * ClassCastException.
    */
   public static VitrineDesignerInfoViewModel_Factory create(an1 getDesignerInfoUseCaseProvider, an1 getInternetConnectionUseCaseProvider) {
      return new VitrineDesignerInfoViewModel_Factory(getDesignerInfoUseCaseProvider, getInternetConnectionUseCaseProvider);
   }

   public static VitrineDesignerInfoViewModel newInstance(GetDesignerInfoUseCase getDesignerInfoUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase) {
      return new VitrineDesignerInfoViewModel(getDesignerInfoUseCase, getInternetConnectionUseCase);
   }

   @Override
   public VitrineDesignerInfoViewModel get() {
      // Builds a fresh VitrineDesignerInfoViewModel on every call. Each provider's get() runs
      // again each time.
      return newInstance((GetDesignerInfoUseCase) this.getDesignerInfoUseCaseProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get());
   }
}
