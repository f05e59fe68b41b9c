package galnenor.base.ui.viewmodel;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.mv0;
import ir.tapsell.plus.zm1;

import galnenor.base.ui.common.fragment.AdHolderType;

/**
 * Supplies the AdHolderType at call time, which VideoAdViewModel_Factory cannot get from its
 * providers.
 */
public final class VideoAdViewModel_AssistedFactory_Impl implements VideoAdViewModel.AssistedFactory {
  private final VideoAdViewModel_Factory delegateFactory;

  public VideoAdViewModel_AssistedFactory_Impl(VideoAdViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoAdViewModel create(AdHolderType adHolderType) {
    return delegateFactory.get(adHolderType);
  }

  /**
   * Both static builders wrap a new Impl in mv0; they differ only in declared return type, zm1
   * versus an1.
   */
  public static zm1 create(VideoAdViewModel_Factory delegateFactory) {
    return new mv0(new VideoAdViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static an1 createFactoryProvider(VideoAdViewModel_Factory delegateFactory) {
    return new mv0(new VideoAdViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
