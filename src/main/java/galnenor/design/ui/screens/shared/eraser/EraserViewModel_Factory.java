package galnenor.design.ui.screens.shared.eraser;

import ir.tapsell.plus.an1;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

/**
 * Produces a new EraserViewModel on each get(). Whether instances share one use case depends only
 * on the provider passed in.
 */
public final class EraserViewModel_Factory implements an1 {
   private final an1 publishLayerUpdateUseCaseProvider;

   private EraserViewModel_Factory(an1 publishLayerUpdateUseCaseProvider) {
      this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
   }

   public static EraserViewModel_Factory create(an1 publishLayerUpdateUseCaseProvider) {
      return new EraserViewModel_Factory(publishLayerUpdateUseCaseProvider);
   }

   /**
    * Static path for callers that already hold the use case.
    */
   public static EraserViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
      return new EraserViewModel(publishLayerUpdateUseCase);
   }

   @Override
   public EraserViewModel get() {
      return newInstance((PublishLayerUpdateUseCase)this.publishLayerUpdateUseCaseProvider.get());
   }
}
