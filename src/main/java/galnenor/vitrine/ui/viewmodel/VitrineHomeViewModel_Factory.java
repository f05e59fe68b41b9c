package galnenor.vitrine.ui.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.domain.store.GetInternetConnectionUseCase;
import galnenor.domain.store.UpdateBadgeUseCase;
import galnenor.vitrine.domain.usecase.GetMainVitrineListUseCase;

public final class VitrineHomeViewModel_Factory implements an1 {
   private final an1 getMainVitrineListProvider;
   private final an1 getInternetConnectionUseCaseProvider;
   private final an1 getBadgesUseCaseProvider;

   private VitrineHomeViewModel_Factory(an1 getMainVitrineListProvider, an1 getInternetConnectionUseCaseProvider, an1 getBadgesUseCaseProvider) {
      this.getMainVitrineListProvider = getMainVitrineListProvider;
      this.getInternetConnectionUseCaseProvider = getInternetConnectionUseCaseProvider;
      this.getBadgesUseCaseProvider = getBadgesUseCaseProvider;
   }

   /**
    * All three arguments share type an1, so their order must follow the parameter list. A wrong
    * order compiles and fails only in get().
    */
   public static VitrineHomeViewModel_Factory create(an1 getMainVitrineListProvider, an1 getInternetConnectionUseCaseProvider, an1 getBadgesUseCaseProvider) {
      return new VitrineHomeViewModel_Factory(getMainVitrineListProvider, getInternetConnectionUseCaseProvider, getBadgesUseCaseProvider);
   }

   public static VitrineHomeViewModel newInstance(GetMainVitrineListUseCase getMainVitrineListUseCase, GetInternetConnectionUseCase getInternetConnectionUseCase, UpdateBadgeUseCase updateBadgeUseCase) {
      return new VitrineHomeViewModel(getMainVitrineListUseCase, getInternetConnectionUseCase, updateBadgeUseCase);
   }

   @Override
   public VitrineHomeViewModel get() {
      // getBadgesUseCaseProvider must yield an UpdateBadgeUseCase or the cast throws. Providers
      // run left to right, and a throwing one stops the later ones from running.
      return newInstance((GetMainVitrineListUseCase) this.getMainVitrineListProvider.get(), (GetInternetConnectionUseCase) this.getInternetConnectionUseCaseProvider.get(), (UpdateBadgeUseCase) this.getBadgesUseCaseProvider.get());
   }
}
