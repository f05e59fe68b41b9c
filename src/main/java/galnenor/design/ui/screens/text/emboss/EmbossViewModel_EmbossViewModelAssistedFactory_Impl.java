/*
 * Adapts EmbossViewModel_Factory to the EmbossViewModelAssistedFactory interface, so a caller
 * supplies an EmbossLayer.Emboss and gets an EmbossViewModel. The delegate fills in the
 * PublishLayerUpdateUseCase on its own. The static builders each wrap one adapter in
 * InstanceFactory, whose provider returns that same adapter on every request rather than a new
 * one.
 */
package galnenor.design.ui.screens.text.emboss;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.design.ui.layers.EmbossLayer;

public final class EmbossViewModel_EmbossViewModelAssistedFactory_Impl implements EmbossViewModel.EmbossViewModelAssistedFactory {
  private final EmbossViewModel_Factory delegateFactory;

  public EmbossViewModel_EmbossViewModelAssistedFactory_Impl(EmbossViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmbossViewModel create(EmbossLayer.Emboss emboss) {
    // The Emboss goes through unchanged, and the delegate draws a use case from its own provider
    // on every call.
    return delegateFactory.get(emboss);
  }

  /**
   * Both static builders wrap a new adapter in InstanceFactory the same way; only the declared
   * return type
   * differs.
   */
  public static Provider create(
      EmbossViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmbossViewModel_EmbossViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      EmbossViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmbossViewModel_EmbossViewModelAssistedFactory_Impl(delegateFactory));
  }
}
