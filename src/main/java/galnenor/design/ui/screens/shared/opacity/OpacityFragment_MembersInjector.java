/*
 * Sets an OpacityFragment's viewModelAssistedFactory field from a Dagger Provider. create wraps
 * the provider, and each injectMembers call asks it for the factory at that moment and passes the
 * result to the static setter.
 */
package galnenor.design.ui.screens.shared.opacity;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OpacityFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private OpacityFragment_MembersInjector(Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(OpacityFragment instance) {
    injectViewModelAssistedFactory(instance,
        (OpacityViewModel.OpacityViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * This is the untyped MembersInjector entry point; any argument that is not an OpacityFragment
   * fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((OpacityFragment) instance);
  }

  public static MembersInjector create(Provider viewModelAssistedFactoryProvider) {
    return new OpacityFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Injects the ViewModelAssistedFactory assisted factory into the viewModelAssistedFactory field.
   */
  public static void injectViewModelAssistedFactory(OpacityFragment instance,
      OpacityViewModel.OpacityViewModelAssistedFactory viewModelAssistedFactory) {
    // Writes the field directly, so the field must be visible from this package; no null check is
    // made on either argument.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
