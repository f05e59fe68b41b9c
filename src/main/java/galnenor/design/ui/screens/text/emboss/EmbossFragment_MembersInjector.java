/*
 * Sets the viewModelAssistedFactory field of an EmbossFragment. create stores a Provider. Either
 * injectMembers overload takes one factory from that provider and passes it to the static
 * injectViewModelAssistedFactory, which writes the field directly. The fragment therefore has to
 * keep that field visible to this package.
 */
package galnenor.design.ui.screens.text.emboss;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmbossFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private EmbossFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new EmbossFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public void injectMembers(EmbossFragment instance) {
    // The provider is read once per injection, and a result of another type makes the cast throw
    // ClassCastException.
    injectViewModelAssistedFactory(instance,
        (EmbossViewModel.EmbossViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * The untyped overload casts first, so any object other than an EmbossFragment throws
   * ClassCastException before a field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((EmbossFragment) instance);
  }

  public static void injectViewModelAssistedFactory(EmbossFragment instance,
      EmbossViewModel.EmbossViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
