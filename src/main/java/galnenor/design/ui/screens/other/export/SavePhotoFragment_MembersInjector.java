package galnenor.design.ui.screens.other.export;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Writes the view model assisted factory into a SavePhotoFragment, and create is the only way to
 * build one.
 */
public final class SavePhotoFragment_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private SavePhotoFragment_MembersInjector(an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * The factory is fetched through get() on every call, so each injection receives whatever that
   * call returns at that moment.
   */
  public void injectMembers(SavePhotoFragment instance) {
    injectViewModelAssistedFactory(instance,
        (SavePhotoViewModel.SavePhotoViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * This untyped overload throws ClassCastException for anything other than a SavePhotoFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((SavePhotoFragment) instance);
  }

  public static v71 create(
      an1 viewModelAssistedFactoryProvider) {
    return new SavePhotoFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public static void injectViewModelAssistedFactory(SavePhotoFragment instance,
      SavePhotoViewModel.SavePhotoViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
