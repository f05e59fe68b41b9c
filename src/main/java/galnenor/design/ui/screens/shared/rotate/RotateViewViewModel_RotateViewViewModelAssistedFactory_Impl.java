/*
 * Adapts RotateViewViewModel_Factory to the RotateViewViewModelAssistedFactory interface, so
 * callers pass a ViewRotation and receive a view model. create forwards to the delegate's get,
 * which resolves the use case and calls the constructor.
 */
package galnenor.design.ui.screens.shared.rotate;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
   * Both statics wrap a new adapter in InstanceFactory and differ only in declared return type.
   */
  public static dagger.internal.Provider createFactoryProvider(
      RotateViewViewModel_Factory delegateFactory) {
    // InstanceFactory hands back the wrapped instance, so every get on this provider returns this
    // one adapter.
    return InstanceFactory.create(new RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static Provider create(RotateViewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RotateViewViewModel_RotateViewViewModelAssistedFactory_Impl(delegateFactory));
  }
}
