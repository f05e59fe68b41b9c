/*
 * Gives a TextureFragment the assisted factory it needs to build a TextureViewModel that has
 * runtime arguments. injectMembers pulls the factory from the provider passed to create and stores
 * it in the fragment's field.
 */
package galnenor.design.ui.screens.shared.texture;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TextureFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private TextureFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(TextureFragment instance) {
    // Queries the provider on every call and casts the result. A provider of another type throws
    // ClassCastException before the field is touched.
    injectViewModelAssistedFactory(instance, (TextureViewModel.TextureViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((TextureFragment) instance);
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new TextureFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public static void injectViewModelAssistedFactory(TextureFragment instance,
      TextureViewModel.TextureViewModelAssistedFactory viewModelAssistedFactory) {
    // The field is assigned directly, so it must stay at least package-visible. Injecting again
    // replaces the earlier factory.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
