/*
 * Adapts BlurViewModel_Factory to the BlurViewModelAssistedFactory interface, so a caller passes a
 * BlurLayer.Blur and gets a BlurViewModel back. The delegate supplies the
 * PublishLayerUpdateUseCase itself. The static builders each wrap one adapter in InstanceFactory,
 * whose provider hands out that same adapter on each request.
 */
package galnenor.design.ui.screens.text.blur;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.design.ui.layers.BlurLayer;

public final class BlurViewModel_BlurViewModelAssistedFactory_Impl implements BlurViewModel.BlurViewModelAssistedFactory {
  private final BlurViewModel_Factory delegateFactory;

  public BlurViewModel_BlurViewModelAssistedFactory_Impl(BlurViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BlurViewModel create(BlurLayer.Blur blur) {
    // The Blur goes through unchanged, and the delegate fetches a use case from its own provider
    // on every call.
    return delegateFactory.get(blur);
  }

  /**
   * Both static builders wrap a new adapter in InstanceFactory the same way; only the declared
   * return type
   * differs.
   */
  public static Provider create(
      BlurViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BlurViewModel_BlurViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      BlurViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BlurViewModel_BlurViewModelAssistedFactory_Impl(delegateFactory));
  }
}
