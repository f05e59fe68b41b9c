/*
 * Implements TextureViewModel's assisted-factory interface by forwarding each create call to a
 * shared TextureViewModel_Factory. The static helpers wrap a new implementation in
 * InstanceFactory, whose get() keeps returning that same wrapper.
 */
package galnenor.design.ui.screens.shared.texture;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class TextureViewModel_TextureViewModelAssistedFactory_Impl implements TextureViewModel.TextureViewModelAssistedFactory {
  private final TextureViewModel_Factory delegateFactory;

  public TextureViewModel_TextureViewModelAssistedFactory_Impl(TextureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextureViewModel create(int tabIndex, boolean isOnline) {
    // Each call produces a separate ViewModel through the delegate, even when the arguments
    // repeat.
    return delegateFactory.get(tabIndex, isOnline);
  }

  /**
   * Both static methods wrap a new Impl in InstanceFactory. They differ only in the declared
   * return type.
   */
  public static Provider create(TextureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TextureViewModel_TextureViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(TextureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TextureViewModel_TextureViewModelAssistedFactory_Impl(delegateFactory));
  }
}
