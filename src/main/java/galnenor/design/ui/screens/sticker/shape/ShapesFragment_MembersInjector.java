package galnenor.design.ui.screens.sticker.shape;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Fills the fragment's assisted factory field. The provider is read again on every injectMembers
 * call.
 */
public final class ShapesFragment_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private ShapesFragment_MembersInjector(
      an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(ShapesFragment instance) {
    injectViewModelAssistedFactory(instance,
        (ShapesViewModel.ShapesViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped entry point; passing anything other than a ShapesFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ShapesFragment) instance);
  }

  public static v71 create(
      an1 viewModelAssistedFactoryProvider) {
    return new ShapesFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public static void injectViewModelAssistedFactory(ShapesFragment instance,
      ShapesViewModel.ShapesViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
