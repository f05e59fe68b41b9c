package galnenor.feature.aida.ui.selector;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

/**
 * Fills the screen's view-model factory field from its provider.
 */
public final class AidaOptionSelectorScreen_MembersInjector implements v71<AidaOptionSelectorScreen> {
  private final an1<AidaOptionSelectorViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  private AidaOptionSelectorScreen_MembersInjector(
      an1<AidaOptionSelectorViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static v71<AidaOptionSelectorScreen> create(
      an1<AidaOptionSelectorViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new AidaOptionSelectorScreen_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AidaOptionSelectorScreen instance) {
    // The factory is fetched again on every call, so injecting the same screen twice replaces the
    // field.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * Assigns the given factory, including null, without any check.
   */
  public static void injectViewModelAssistedFactory(AidaOptionSelectorScreen instance,
      AidaOptionSelectorViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
