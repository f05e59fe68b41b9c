/*
 * Adapts VideoAdViewModel_Factory to the VideoAdViewModel.AssistedFactory interface. Callers pass
 * only the AdHolderType, and the delegate fills in the use-case dependencies from its providers.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import galnenor.base.ui.common.fragment.AdHolderType;

public final class VideoAdViewModel_AssistedFactory_Impl implements VideoAdViewModel.AssistedFactory {
  private final VideoAdViewModel_Factory delegateFactory;

  public VideoAdViewModel_AssistedFactory_Impl(VideoAdViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoAdViewModel create(AdHolderType adHolderType) {
    // Each call produces a new VideoAdViewModel, because the delegate's get resolves its providers
    // and constructs a view model every time; no instance is reused across calls.
    return delegateFactory.get(adHolderType);
  }

  /**
   * Both static builders wrap a new Impl in InstanceFactory; they differ only in declared return
   * type, Provider
   * versus dagger.internal.Provider.
   */
  public static Provider create(VideoAdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoAdViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(VideoAdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoAdViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
