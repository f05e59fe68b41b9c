package galnenor.design.ui.screens.text.lineheight;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

public final class LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl implements LineHeightViewModel.LineHeightViewModelAssistedFactory {
  private final LineHeightViewModel_Factory delegateFactory;

  public LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl(
      LineHeightViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LineHeightViewModel create(float multiplier) {
    return delegateFactory.get(multiplier);
  }

  /**
   * Builds the same wrapper as createFactoryProvider; only the declared return type differs. Each
   * call makes a new Impl and a new mv0.
   */
  public static zm1 create(LineHeightViewModel_Factory delegateFactory) {
    LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl impl = new LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl(delegateFactory);
    return new mv0(impl);
  }

  public static an1 createFactoryProvider(
      LineHeightViewModel_Factory delegateFactory) {
    LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl impl = new LineHeightViewModel_LineHeightViewModelAssistedFactory_Impl(delegateFactory);
    return new mv0(impl);
  }
}
