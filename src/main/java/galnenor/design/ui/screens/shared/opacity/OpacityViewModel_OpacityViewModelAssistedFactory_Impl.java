/*
 * Adapts OpacityViewModel_Factory to the OpacityViewModelAssistedFactory interface, so a caller
 * passes an opacity and receives a view model. create(float) forwards to the delegate's get, which
 * fetches the use case and calls the constructor.
 */
package galnenor.design.ui.screens.shared.opacity;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
   * Both statics wrap a new adapter in InstanceFactory and differ only in declared return type.
   */
  public static dagger.internal.Provider createFactoryProvider(
      OpacityViewModel_Factory delegateFactory) {
    // InstanceFactory returns the instance it was given, so every get on this provider yields this
    // one adapter rather than a fresh one.
    return InstanceFactory.create(new OpacityViewModel_OpacityViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static Provider create(OpacityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OpacityViewModel_OpacityViewModelAssistedFactory_Impl(delegateFactory));
  }
}
