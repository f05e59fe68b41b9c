/*
 * Fills the viewModelAssistedFactory field of a TextSizeFragment. create wraps the provider.
 * injectMembers fetches the assisted factory from that provider on each call and writes it through
 * the static injectViewModelAssistedFactory, which callers can also use directly with a factory
 * they already hold.
 */
package galnenor.design.ui.screens.text.size;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TextSizeFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private TextSizeFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(TextSizeFragment instance) {
    injectViewModelAssistedFactory(instance, (TextSizeViewModel.EditTextViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * This Object overload serves the raw MembersInjector interface and casts its argument, so
   * passing anything other than a TextSizeFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TextSizeFragment) instance);
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new TextSizeFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public static void injectViewModelAssistedFactory(TextSizeFragment instance,
      TextSizeViewModel.EditTextViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
