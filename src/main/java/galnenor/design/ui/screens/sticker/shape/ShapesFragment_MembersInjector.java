/*
 * Fills a ShapesFragment's view model factory. injectMembers pulls a
 * ShapesViewModelAssistedFactory from the provider captured by create and stores it through the
 * static injectViewModelAssistedFactory, which can also be called directly with an existing
 * factory.
 */
package galnenor.design.ui.screens.sticker.shape;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShapesFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private ShapesFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(ShapesFragment instance) {
    injectViewModelAssistedFactory(instance,
        (ShapesViewModel.ShapesViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped entry point; anything other than a ShapesFragment fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ShapesFragment) instance);
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new ShapesFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelAssistedFactory on ShapesFragment must stay
   * non-private.
   */
  public static void injectViewModelAssistedFactory(ShapesFragment instance,
      ShapesViewModel.ShapesViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
