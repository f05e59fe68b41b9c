/*
 * Builds EraserViewModel objects for Dagger from one PublishLayerUpdateUseCase provider. create()
 * stores the provider, and get() fetches a use case on every call. It passes that use case through
 * newInstance() to the constructor, so this factory never reuses a view model.
 */
package galnenor.design.ui.screens.shared.eraser;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class EraserViewModel_Factory implements Factory {
   private final Provider publishLayerUpdateUseCaseProvider;

   private EraserViewModel_Factory(Provider publishLayerUpdateUseCaseProvider) {
      this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
   }

   public static EraserViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider) {
      return new EraserViewModel_Factory(publishLayerUpdateUseCaseProvider);
   }

   public static EraserViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
      return new EraserViewModel(publishLayerUpdateUseCase);
   }

   @Override
   public EraserViewModel get() {
      // The raw provider's result is cast to PublishLayerUpdateUseCase before the call.
      return newInstance((PublishLayerUpdateUseCase)this.publishLayerUpdateUseCaseProvider.get());
   }
}
