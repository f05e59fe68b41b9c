/*
 * Adapts TextWidthViewModel_Factory to the TextWidthViewModelAssistedFactory interface, so code
 * holding that interface can create a view model for a given layerId. Each static creator wraps
 * one new Impl in an InstanceFactory. That InstanceFactory is a provider that returns the same
 * Impl on every get.
 */
package galnenor.design.ui.screens.text.width;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl implements TextWidthViewModel.TextWidthViewModelAssistedFactory {
  private final TextWidthViewModel_Factory delegateFactory;

  public TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl(
      TextWidthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextWidthViewModel create(int layerId) {
    // Forwards layerId untouched. The delegate supplies the use case from its provider.
    return delegateFactory.get(layerId);
  }

  /**
   * Both static creators wrap an identical new Impl in InstanceFactory. They differ only in their
   * declared
   * return type.
   */
  public static Provider create(
      TextWidthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      TextWidthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl(delegateFactory));
  }
}
