/*
 * Fills the viewModelAssistedFactory field of a TextStyleFragment. create wraps the provider.
 * injectMembers fetches the assisted factory from that provider on each call and writes it through
 * the static injectViewModelAssistedFactory, which callers can also use directly with a factory
 * they already hold.
 */
package galnenor.design.ui.screens.text.style;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TextStyleFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private TextStyleFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(TextStyleFragment instance) {
    injectViewModelAssistedFactory(instance, (TextStyleViewModel.TextStyleViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * This Object overload serves the raw MembersInjector interface and casts its argument, so
   * passing anything other than a TextStyleFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TextStyleFragment) instance);
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new TextStyleFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public static void injectViewModelAssistedFactory(TextStyleFragment instance,
      TextStyleViewModel.TextStyleViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
