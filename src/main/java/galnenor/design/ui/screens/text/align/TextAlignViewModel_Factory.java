/*
 * Builds TextAlignViewModel objects for Dagger. A caller gets the factory from create with a
 * Provider of PublishLayerUpdateUseCase, then calls get. The static newInstance is used by get and
 * serves callers that already hold a use case.
 */
package galnenor.design.ui.screens.text.align;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.domain.usecase.PublishLayerUpdateUseCase;

public final class TextAlignViewModel_Factory implements Factory {
  private final Provider publishLayerUpdateUseCaseProvider;

  private TextAlignViewModel_Factory(
      Provider publishLayerUpdateUseCaseProvider) {
    this.publishLayerUpdateUseCaseProvider = publishLayerUpdateUseCaseProvider;
  }

  @Override
  public TextAlignViewModel get() {
    // The provider is asked again on every call, so whether two view models share one use case
    // depends on that provider's scoping; the cast fails with ClassCastException if it yields
    // another type.
    return newInstance((PublishLayerUpdateUseCase) publishLayerUpdateUseCaseProvider.get());
  }

  public static TextAlignViewModel_Factory create(
      Provider publishLayerUpdateUseCaseProvider) {
    return new TextAlignViewModel_Factory(publishLayerUpdateUseCaseProvider);
  }

  public static TextAlignViewModel newInstance(
      PublishLayerUpdateUseCase publishLayerUpdateUseCase) {
    return new TextAlignViewModel(publishLayerUpdateUseCase);
  }
}
