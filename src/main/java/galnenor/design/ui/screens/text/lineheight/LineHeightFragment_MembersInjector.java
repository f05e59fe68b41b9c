package galnenor.design.ui.screens.text.lineheight;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Injects the assisted factory rather than a LineHeightViewModel, because the view model needs a
 * line height supplied at creation.
 */
public final class LineHeightFragment_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private LineHeightFragment_MembersInjector(
      an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static v71 create(
      an1 viewModelAssistedFactoryProvider) {
    return new LineHeightFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  public void injectMembers(LineHeightFragment instance) {
    injectViewModelAssistedFactory(instance, (LineHeightViewModel.LineHeightViewModelAssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped overload; any argument other than a LineHeightFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LineHeightFragment) instance);
  }

  public static void injectViewModelAssistedFactory(LineHeightFragment instance,
      LineHeightViewModel.LineHeightViewModelAssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
