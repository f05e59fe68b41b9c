/*
 * Fills LineHeightFragment's viewModelAssistedFactory field after the fragment exists.
 * injectMembers takes the assisted factory from the stored provider and passes it to the static
 * injector, which assigns the field. The Object overload casts first, so any other type throws
 * ClassCastException.
 */
package galnenor.design.ui.screens.text.lineheight;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LineHeightFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private LineHeightFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new LineHeightFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public void injectMembers(LineHeightFragment instance) {
    // The fragment receives a factory rather than a view model, so it can supply its runtime float
    // later through the factory's create.
    injectViewModelAssistedFactory(instance, (LineHeightViewModel.LineHeightViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  public void injectMembers(Object instance) {
    injectMembers((LineHeightFragment) instance);
  }

  public static void injectViewModelAssistedFactory(LineHeightFragment instance,
      LineHeightViewModel.LineHeightViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
