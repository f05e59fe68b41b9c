package galnenor.feature.aida.ui.selector;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts the delegate factory to AssistedFactory so the caller supplies roomID when the view model
 * is created.
 */
public final class AidaOptionSelectorViewModel_AssistedFactory_Impl implements AidaOptionSelectorViewModel.AssistedFactory {
  private final AidaOptionSelectorViewModel_Factory delegateFactory;

  public AidaOptionSelectorViewModel_AssistedFactory_Impl(AidaOptionSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AidaOptionSelectorViewModel create(String roomID) {
    // roomID is passed through unchecked, so a null reaches the view model.
    return delegateFactory.get(roomID);
  }

  /**
   * Both static methods wrap a new adapter in mv0 the same way. Only the declared return type
   * differs.
   */
  public static zm1<AidaOptionSelectorViewModel.AssistedFactory> create(
      AidaOptionSelectorViewModel_Factory delegateFactory) {
    return new mv0(new AidaOptionSelectorViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static an1<AidaOptionSelectorViewModel.AssistedFactory> createFactoryProvider(
      AidaOptionSelectorViewModel_Factory delegateFactory) {
    return new mv0(new AidaOptionSelectorViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
