/*
 * Sets the fragment's view-model assisted factory field from a Dagger provider. create wraps the
 * provider, and each injectMembers call asks it for a factory and assigns it through the static
 * helper, which callers holding a resolved factory can also use directly.
 */
package galnenor.design.ui.screens.other.export;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SavePhotoFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private SavePhotoFragment_MembersInjector(Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(SavePhotoFragment instance) {
    injectViewModelAssistedFactory(instance,
        (SavePhotoViewModel.SavePhotoViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * The untyped overload from MembersInjector casts, so any object other than a SavePhotoFragment
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SavePhotoFragment) instance);
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new SavePhotoFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public static void injectViewModelAssistedFactory(SavePhotoFragment instance,
      SavePhotoViewModel.SavePhotoViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
