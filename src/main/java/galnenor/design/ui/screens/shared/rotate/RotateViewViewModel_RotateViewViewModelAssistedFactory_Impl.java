package galnenor.design.ui.screens.shared.rotate;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts the assisted-factory interface to RotateViewViewModel_Factory; create forwards the
 * rotation unchanged.
 */
public final class RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl implements RotateViewViewModel.RotateViewViewModelAssistedFactory {
  private final RotateViewViewModel_Factory delegateFactory;

  public RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl(
      RotateViewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RotateViewViewModel create(ViewRotation viewRotation) {
    return delegateFactory.get(viewRotation);
  }

  /**
   * Both statics wrap a new adapter in mv0 and differ only in declared return type.
   */
  public static an1 createFactoryProvider(
      RotateViewViewModel_Factory delegateFactory) {
    return new mv0(new RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static zm1 create(RotateViewViewModel_Factory delegateFactory) {
    return new mv0(new RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl(delegateFactory));
  }
}
