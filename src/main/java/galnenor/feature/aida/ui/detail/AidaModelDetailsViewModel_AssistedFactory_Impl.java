/*
 * Implements the view model's AssistedFactory by handing the runtime model id to
 * AidaModelDetailsViewModel_Factory, which supplies the remaining dependencies from its providers.
 */
package galnenor.feature.aida.ui.detail;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AidaModelDetailsViewModel_AssistedFactory_Impl implements AidaModelDetailsViewModel.AssistedFactory {
  private final AidaModelDetailsViewModel_Factory delegateFactory;

  public AidaModelDetailsViewModel_AssistedFactory_Impl(AidaModelDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AidaModelDetailsViewModel create(long aidaModelId) {
    // Each call constructs a new view model, so the id belongs to that instance; for example,
    // create(42) yields a model built for id 42.
    return delegateFactory.get(aidaModelId);
  }

  /**
   * Both static creators wrap one new Impl in an InstanceFactory; they differ only in whether the
   * returned Provider is the dagger.internal or the javax.inject type.
   */
  public static dagger.internal.Provider createFactoryProvider(
      AidaModelDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AidaModelDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider create(
      AidaModelDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AidaModelDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
