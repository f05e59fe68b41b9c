package galnenor.feature.aida.ui.detail;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

/**
 * Adapts the assisted factory interface onto the delegate, which takes the model id only at call
 * time.
 */
public final class AidaModelDetailsViewModel_AssistedFactory_Impl implements AidaModelDetailsViewModel.AssistedFactory {
  private final AidaModelDetailsViewModel_Factory delegateFactory;

  public AidaModelDetailsViewModel_AssistedFactory_Impl(AidaModelDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AidaModelDetailsViewModel create(long aidaModelId) {
    // Each call builds a new view model and passes the id through unchanged.
    return delegateFactory.get(aidaModelId);
  }

  public static an1 createFactoryProvider(
      AidaModelDetailsViewModel_Factory delegateFactory) {
    return new mv0(new AidaModelDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Built the same way as createFactoryProvider; only the declared return type differs.
   */
  public static zm1 create(
      AidaModelDetailsViewModel_Factory delegateFactory) {
    return new mv0(new AidaModelDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
