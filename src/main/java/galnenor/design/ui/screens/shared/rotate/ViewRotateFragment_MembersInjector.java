package galnenor.design.ui.screens.shared.rotate;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Fetches the fragment's assisted factory from the provider on every injectMembers call rather
 * than caching it.
 */
public final class ViewRotateFragment_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private ViewRotateFragment_MembersInjector(an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(ViewRotateFragment instance) {
    injectViewModelAssistedFactory(instance,
        (RotateViewViewModel.RotateViewViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped overload; any argument other than a ViewRotateFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ViewRotateFragment) instance);
  }

  public static v71 create(
      an1 viewModelAssistedFactoryProvider) {
    return new ViewRotateFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Injects the ViewModelAssistedFactory assisted factory into the viewModelAssistedFactory field.
   */
  public static void injectViewModelAssistedFactory(ViewRotateFragment instance,
      RotateViewViewModel.RotateViewViewModelAssistedFactory viewModelAssistedFactory) {
    // Writes the field directly, so it must stay visible within this package.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
