/*
 * Fills a GridLinesFragment's viewModelAssistedFactory field: injectMembers pulls one value from
 * the stored provider, casts it to the assisted factory type, and hands it to the static injector,
 * which assigns it to the fragment.
 */
package galnenor.design.ui.screens.other.grid;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GridLinesFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private GridLinesFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(GridLinesFragment instance) {
    // There is one provider lookup per injection, and the cast throws ClassCastException if the
    // provider yields anything other than the assisted factory type.
    injectViewModelAssistedFactory(instance,
        (GridLinesViewModel.GridLinesViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new GridLinesFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public static void injectViewModelAssistedFactory(GridLinesFragment instance,
      GridLinesViewModel.GridLinesViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }

  public void injectMembers(Object instance) {
    injectMembers((GridLinesFragment) instance);
  }
}
