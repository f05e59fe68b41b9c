/*
 * Adapts AidaOptionSelectorViewModel_Factory to the AssistedFactory interface, so a caller passes
 * only the roomID. create(String) forwards the id to the delegate's get, which adds the repository
 * from its provider and builds the view model. The static methods each wrap one adapter in a
 * provider that always returns that same adapter.
 */
package galnenor.feature.aida.ui.selector;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AidaOptionSelectorViewModel_AssistedFactory_Impl implements AidaOptionSelectorViewModel.AssistedFactory {
  private final AidaOptionSelectorViewModel_Factory delegateFactory;

  public AidaOptionSelectorViewModel_AssistedFactory_Impl(AidaOptionSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AidaOptionSelectorViewModel create(String roomID) {
    // Builds a new view model on every call, so calling twice with the same roomID yields two
    // separate instances.
    return delegateFactory.get(roomID);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory the same way. Only the declared
   * return type
   * differs.
   */
  public static Provider<AidaOptionSelectorViewModel.AssistedFactory> create(
      AidaOptionSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AidaOptionSelectorViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AidaOptionSelectorViewModel.AssistedFactory> createFactoryProvider(
      AidaOptionSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AidaOptionSelectorViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
