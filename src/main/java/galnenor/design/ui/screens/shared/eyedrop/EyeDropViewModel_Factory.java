/*
 * Builds EyeDropViewModel objects for Dagger from two providers, one for PublishLayerUpdateUseCase
 * and one for AddPaletteColorUseCase. create() stores both, and each get() reads one value from
 * each provider. It passes them to newInstance(), which calls the constructor, so every request
 * makes a new view model.
 */
package galnenor.design.ui.screens.shared.eyedrop;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.palette.AddPaletteColorUseCase;
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class EyeDropViewModel_Factory implements Factory {
   private final Provider publishLayerUpdateUseCaseProvider;

   private final Provider addPaletteColorUseCaseProvider;

   private EyeDropViewModel_Factory(Provider publishLayerUpdateUseCaseProvider, Provider addPaletteColorUseCaseProvider) {
      this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
      this.addPaletteColorUseCaseProvider = addPaletteColorUseCaseProvider;
   }

   public static EyeDropViewModel_Factory create(Provider publishLayerUpdateUseCaseProvider, Provider addPaletteColorUseCaseProvider) {
      return new EyeDropViewModel_Factory(publishLayerUpdateUseCaseProvider, addPaletteColorUseCaseProvider);
   }

   public static EyeDropViewModel newInstance(PublishLayerUpdateUseCase publishLayerUpdateUseCase,
         AddPaletteColorUseCase addPaletteColorUseCase) {
      return new EyeDropViewModel(publishLayerUpdateUseCase, addPaletteColorUseCase);
   }

   @Override
   public EyeDropViewModel get() {
      // Arguments keep constructor order, with the publish use case first and the palette use case
      // second; each is cast from its raw provider.
      return newInstance((PublishLayerUpdateUseCase)this.publishLayerUpdateUseCaseProvider.get(), (AddPaletteColorUseCase)this.addPaletteColorUseCaseProvider.get());
   }
}
