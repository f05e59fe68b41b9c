/*
 * Sets a ViewRotateFragment's viewModelAssistedFactory field from a Dagger Provider. create wraps
 * the provider, and each injectMembers call fetches the rotate assisted factory at that moment and
 * hands it to the static setter.
 */
package galnenor.design.ui.screens.shared.rotate;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewRotateFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private ViewRotateFragment_MembersInjector(Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(ViewRotateFragment instance) {
    // The provider's result is cast to the rotate assisted-factory type; a provider of any other
    // type fails here with ClassCastException.
    injectViewModelAssistedFactory(instance,
        (RotateViewViewModel.RotateViewViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * This is the untyped MembersInjector entry point; it casts to ViewRotateFragment before
   * delegating, so other objects are rejected.
   */
  public void injectMembers(Object instance) {
    injectMembers((ViewRotateFragment) instance);
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new ViewRotateFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Injects the ViewModelAssistedFactory assisted factory into the viewModelAssistedFactory field.
   */
  public static void injectViewModelAssistedFactory(ViewRotateFragment instance,
      RotateViewViewModel.RotateViewViewModelAssistedFactory viewModelAssistedFactory) {
    // Assigns the field directly, so the field must be visible from this package; null is stored
    // as given.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
