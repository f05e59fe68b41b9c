/*
 * Implements MainAdViewModel.AssistedFactory by forwarding the caller's canBackgroundAutoLoad flag
 * to MainAdViewModel_Factory, which adds the injected delegate. The static helpers wrap a new
 * adapter in an InstanceFactory so it can be bound as a provider.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class MainAdViewModel_AssistedFactory_Impl implements MainAdViewModel.AssistedFactory {
  private final MainAdViewModel_Factory delegateFactory;

  public MainAdViewModel_AssistedFactory_Impl(MainAdViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainAdViewModel create(boolean canBackgroundAutoLoad) {
    // The delegate factory builds a new view model on each call.
    return delegateFactory.get(canBackgroundAutoLoad);
  }

  public static Provider create(MainAdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainAdViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(MainAdViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainAdViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
