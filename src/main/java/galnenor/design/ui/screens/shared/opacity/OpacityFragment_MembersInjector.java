package galnenor.design.ui.screens.shared.opacity;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Fetches the fragment's assisted factory from the provider on every injectMembers call; nothing
 * is cached here.
 */
public final class OpacityFragment_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private OpacityFragment_MembersInjector(an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(OpacityFragment instance) {
    injectViewModelAssistedFactory(instance,
        (OpacityViewModel.OpacityViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped overload; any argument other than an OpacityFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((OpacityFragment) instance);
  }

  public static v71 create(an1 viewModelAssistedFactoryProvider) {
    return new OpacityFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Injects the ViewModelAssistedFactory assisted factory into the viewModelAssistedFactory field.
   */
  public static void injectViewModelAssistedFactory(OpacityFragment instance,
      OpacityViewModel.OpacityViewModelAssistedFactory viewModelAssistedFactory) {
    // Writes the field directly, so it must stay visible within this package.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
