package galnenor.design.ui.screens.text.width;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts create(layerId) to delegateFactory.get(layerId), so callers supply only the layer id.
 */
public final class TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl implements TextWidthViewModel.TextWidthViewModelAssistedFactory {
  private final TextWidthViewModel_Factory delegateFactory;

  public TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl(
      TextWidthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextWidthViewModel create(int layerId) {
    return delegateFactory.get(layerId);
  }

  /**
   * Both static creators wrap an identical new Impl in mv0. They differ only in their declared
   * return type.
   */
  public static zm1 create(
      TextWidthViewModel_Factory delegateFactory) {
    return new mv0(new TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      TextWidthViewModel_Factory delegateFactory) {
    return new mv0(new TextWidthViewModel_TextWidthViewModelAssistedFactory_Impl(delegateFactory));
  }
}
