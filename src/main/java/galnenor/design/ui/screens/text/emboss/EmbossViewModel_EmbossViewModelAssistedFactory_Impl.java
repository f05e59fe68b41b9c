package galnenor.design.ui.screens.text.emboss;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.design.ui.layers.EmbossLayer;

/**
 * The Emboss given to create() reaches EmbossViewModel_Factory unchanged as the selected emboss.
 */
public final class EmbossViewModel_EmbossViewModelAssistedFactory_Impl implements EmbossViewModel.EmbossViewModelAssistedFactory {
  private final EmbossViewModel_Factory delegateFactory;

  public EmbossViewModel_EmbossViewModelAssistedFactory_Impl(EmbossViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmbossViewModel create(EmbossLayer.Emboss emboss) {
    return delegateFactory.get(emboss);
  }

  /**
   * Both static builders wrap a new adapter in mv0 the same way; only the declared return type
   * differs.
   */
  public static zm1 create(
      EmbossViewModel_Factory delegateFactory) {
    return new mv0(new EmbossViewModel_EmbossViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(
      EmbossViewModel_Factory delegateFactory) {
    return new mv0(new EmbossViewModel_EmbossViewModelAssistedFactory_Impl(delegateFactory));
  }
}
