/*
 * Sets the viewModelAssistedFactory field of a BlurFragment. create stores a Provider. Either
 * injectMembers overload takes one factory from that provider and hands it to the static
 * injectViewModelAssistedFactory, which writes the field directly. The fragment must therefore
 * expose that field to this package.
 */
package galnenor.design.ui.screens.text.blur;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BlurFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private BlurFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new BlurFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public void injectMembers(BlurFragment instance) {
    // The provider is read once per injection, and a result of another type makes the cast throw
    // ClassCastException.
    injectViewModelAssistedFactory(instance,
        (BlurViewModel.BlurViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * The untyped overload casts first, so any object other than a BlurFragment throws
   * ClassCastException before a field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((BlurFragment) instance);
  }

  public static void injectViewModelAssistedFactory(BlurFragment instance,
      BlurViewModel.BlurViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
