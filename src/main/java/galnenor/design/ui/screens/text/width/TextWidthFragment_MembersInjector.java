/*
 * Sets the viewModelAssistedFactory field of a TextWidthFragment from a provider stored at
 * construction. Callers obtain an instance through create and then call injectMembers. The Object
 * overload casts and forwards, so passing any other type throws ClassCastException. Each
 * injectMembers call invokes provider.get() again.
 */
package galnenor.design.ui.screens.text.width;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TextWidthFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private TextWidthFragment_MembersInjector(Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(TextWidthFragment instance) {
    injectViewModelAssistedFactory(instance,
        (TextWidthViewModel.TextWidthViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((TextWidthFragment) instance);
  }

  public static MembersInjector create(Provider viewModelAssistedFactoryProvider) {
    return new TextWidthFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Writes the field directly, so the field must be visible within this package. It can also set
   * the field without any provider.
   */
  public static void injectViewModelAssistedFactory(TextWidthFragment instance,
      TextWidthViewModel.TextWidthViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
