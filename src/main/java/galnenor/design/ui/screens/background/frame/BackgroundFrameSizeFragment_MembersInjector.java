package galnenor.design.ui.screens.background.frame;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Sets the assisted view model factory on BackgroundFrameSizeFragment.
 */
public final class BackgroundFrameSizeFragment_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private BackgroundFrameSizeFragment_MembersInjector(
      an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static v71 create(
      an1 viewModelAssistedFactoryProvider) {
    return new BackgroundFrameSizeFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Fetches a factory on each injection. The cast fails if the provider supplies another type.
   */
  public void injectMembers(BackgroundFrameSizeFragment instance) {
    injectViewModelAssistedFactory(instance, (BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped entry point. Passing any object other than a BackgroundFrameSizeFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BackgroundFrameSizeFragment) instance);
  }

  public static void injectViewModelAssistedFactory(BackgroundFrameSizeFragment instance,
      BackgroundFrameSizeViewModel.BackgroundFrameSizeViewModelAssistedFactory viewModelAssistedFactory) {
    // Writes the field directly, so the field must not be private.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
