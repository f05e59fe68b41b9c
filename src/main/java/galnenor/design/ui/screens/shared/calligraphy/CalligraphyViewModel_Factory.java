/*
 * Builds CalligraphyViewModel objects for Dagger from one PublishLayerUpdateUseCase provider.
 * create() captures the provider, and each get() asks it for a use case and passes that to
 * newInstance(), which calls the constructor. Every request therefore yields a new view model.
 */
package galnenor.design.ui.screens.shared.calligraphy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class CalligraphyViewModel_Factory implements Factory {
   private final Provider publishLayerUpdateUseCaseProvider;

   private CalligraphyViewModel_Factory(Provider publishLayerUpdateUseCaseProvider) {
      this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
   }

   public static CalligraphyViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider) {
      return new CalligraphyViewModel_Factory(publishLayerUpdateUseCaseProvider);
   }

   /**
    * Usable directly when a use case is already at hand, bypassing the provider.
    */
   public static CalligraphyViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
      return new CalligraphyViewModel(publishLayerUpdateUseCase);
   }

   @Override
   public CalligraphyViewModel get() {
      return newInstance((PublishLayerUpdateUseCase)this.publishLayerUpdateUseCaseProvider.get());
   }
}
