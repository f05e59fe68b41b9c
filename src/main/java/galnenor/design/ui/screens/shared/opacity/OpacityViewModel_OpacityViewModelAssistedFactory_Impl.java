package galnenor.design.ui.screens.shared.opacity;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts the assisted-factory interface to OpacityViewModel_Factory; create forwards the opacity
 * unchanged.
 */
public final class OpacityViewModel_OpacityViewModelAssistedFactory_Impl implements OpacityViewModel.OpacityViewModelAssistedFactory {
  private final OpacityViewModel_Factory delegateFactory;

  public OpacityViewModel_OpacityViewModelAssistedFactory_Impl(OpacityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpacityViewModel create(float opacity) {
    return delegateFactory.get(opacity);
  }

  /**
   * Both statics wrap a new adapter in mv0 and differ only in declared return type.
   */
  public static an1 createFactoryProvider(
      OpacityViewModel_Factory delegateFactory) {
    return new mv0(new OpacityViewModel_OpacityViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static zm1 create(OpacityViewModel_Factory delegateFactory) {
    return new mv0(new OpacityViewModel_OpacityViewModelAssistedFactory_Impl(delegateFactory));
  }
}
