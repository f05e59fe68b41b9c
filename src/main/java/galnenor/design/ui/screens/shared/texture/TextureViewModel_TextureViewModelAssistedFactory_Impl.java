package galnenor.design.ui.screens.shared.texture;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts TextureViewModel_Factory to the assisted factory interface that TextureFragment receives.
 */
public final class TextureViewModel_TextureViewModelAssistedFactory_Impl implements TextureViewModel.TextureViewModelAssistedFactory {
  private final TextureViewModel_Factory delegateFactory;

  public TextureViewModel_TextureViewModelAssistedFactory_Impl(TextureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextureViewModel create(int tabIndex, boolean isOnline) {
    // Each call builds a new TextureViewModel through the delegate.
    return delegateFactory.get(tabIndex, isOnline);
  }

  /**
   * Both static methods wrap a new Impl in mv0. They differ only in the declared return type.
   */
  public static zm1 create(TextureViewModel_Factory delegateFactory) {
    return new mv0(new TextureViewModel_TextureViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(TextureViewModel_Factory delegateFactory) {
    return new mv0(new TextureViewModel_TextureViewModelAssistedFactory_Impl(delegateFactory));
  }
}
