/*
 * Implements GridLinesViewModel's assisted factory interface by forwarding create(configs) to a
 * GridLinesViewModel_Factory, which adds the use case from its provider. Both static methods build
 * a new Impl around the given factory and wrap it in Dagger's InstanceFactory, so the assisted
 * factory itself can be handed out as either a javax.inject or a dagger.internal Provider.
 */
package galnenor.design.ui.screens.other.grid;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class GridLinesViewModel_GridLinesViewModelAssistedFactory_Impl implements GridLinesViewModel.GridLinesViewModelAssistedFactory {
  private final GridLinesViewModel_Factory delegateFactory;

  public GridLinesViewModel_GridLinesViewModelAssistedFactory_Impl(
      GridLinesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GridLinesViewModel create(GridConfigs configs) {
    return delegateFactory.get(configs);
  }

  public static Provider create(GridLinesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GridLinesViewModel_GridLinesViewModelAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      GridLinesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GridLinesViewModel_GridLinesViewModelAssistedFactory_Impl(delegateFactory));
  }
}
