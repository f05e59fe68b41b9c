package galnenor.design.ui.screens.text.blur;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.design.ui.layers.BlurLayer;

/**
 * The Blur given to create() reaches BlurViewModel_Factory unchanged as the selected blur.
 */
public final class BlurViewModel_BlurViewModelAssistedFactory_Impl implements BlurViewModel.BlurViewModelAssistedFactory {
  private final BlurViewModel_Factory delegateFactory;

  public BlurViewModel_BlurViewModelAssistedFactory_Impl(BlurViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BlurViewModel create(BlurLayer.Blur blur) {
    return delegateFactory.get(blur);
  }

  /**
   * Both static builders wrap a new adapter in mv0 the same way; only the declared return type
   * differs.
   */
  public static zm1 create(
      BlurViewModel_Factory delegateFactory) {
    return new mv0(new BlurViewModel_BlurViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      BlurViewModel_Factory delegateFactory) {
    return new mv0(new BlurViewModel_BlurViewModelAssistedFactory_Impl(delegateFactory));
  }
}
