/*
 * Fills the fragment's viewModelAssistedFactory field from a stored provider. injectMembers asks
 * the provider for the factory, casts it and passes it to the static
 * injectViewModelAssistedFactory. Wiring code can also call that static method directly to set the
 * field without a provider.
 */
package galnenor.design.ui.screens.background.frame;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BackgroundFrameSizeFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private BackgroundFrameSizeFragment_MembersInjector(
      Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector create(
      Provider viewModelAssistedFactoryProvider) {
    return new BackgroundFrameSizeFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public void injectMembers(BackgroundFrameSizeFragment instance) {
    injectViewModelAssistedFactory(instance, (BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped overload for the raw MembersInjector interface. Passing anything other than a
   * BackgroundFrameSizeFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BackgroundFrameSizeFragment) instance);
  }

  public static void injectViewModelAssistedFactory(BackgroundFrameSizeFragment instance,
      BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
