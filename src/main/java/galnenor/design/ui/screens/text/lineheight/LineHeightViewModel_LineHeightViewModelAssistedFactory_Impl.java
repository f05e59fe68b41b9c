/*
 * Implements LineHeightViewModelAssistedFactory by delegating to LineHeightViewModel_Factory.
 * create(multiplier) calls delegateFactory.get with the same float, so the multiplier becomes the
 * view model's lineHeight. The static methods wrap a new Impl in an InstanceFactory, which returns
 * that same Impl on every get. This gives injection code a provider of the assisted factory.
 */
package galnenor.design.ui.screens.text.lineheight;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl implements LineHeightViewModel.LineHeightViewModelAssistedFactory {
  private final LineHeightViewModel_Factory delegateFactory;

  public LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl(
      LineHeightViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LineHeightViewModel create(float multiplier) {
    // Each call yields a new view model; only the use case comes from the delegate's provider.
    return delegateFactory.get(multiplier);
  }

  /**
   * Builds the same wrapper as createFactoryProvider; only the declared return type differs. Each
   * call makes a new Impl and a new InstanceFactory.
   */
  public static Provider create(LineHeightViewModel_Factory delegateFactory) {
    LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl impl = new LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static dagger.internal.Provider createFactoryProvider(
      LineHeightViewModel_Factory delegateFactory) {
    LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl impl = new LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
