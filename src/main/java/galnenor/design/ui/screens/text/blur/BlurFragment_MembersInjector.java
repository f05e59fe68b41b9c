package galnenor.design.ui.screens.text.blur;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Assigns viewModelAssistedFactory directly, so that field must stay non-private and visible in
 * this package.
 */
public final class BlurFragment_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private BlurFragment_MembersInjector(
      an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static v71 create(
      an1 viewModelAssistedFactoryProvider) {
    return new BlurFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public void injectMembers(BlurFragment instance) {
    // Calls get() once per injection. The cast throws if the result is not a
    // BlurViewModelAssistedFactory.
    injectViewModelAssistedFactory(instance,
        (BlurViewModel.BlurViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  public void injectMembers(Object instance) {
    // Passing anything other than a BlurFragment throws ClassCastException.
    injectMembers((BlurFragment) instance);
  }

  public static void injectViewModelAssistedFactory(BlurFragment instance,
      BlurViewModel.BlurViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
