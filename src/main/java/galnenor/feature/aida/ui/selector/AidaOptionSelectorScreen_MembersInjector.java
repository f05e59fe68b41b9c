/*
 * Sets the single viewModelAssistedFactory field of an AidaOptionSelectorScreen. create wraps the
 * provider in an injector. injectMembers pulls one factory from that provider and writes it
 * through the static setter, which can also be called directly with a factory that is already
 * built.
 */
package galnenor.feature.aida.ui.selector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AidaOptionSelectorScreen_MembersInjector implements MembersInjector<AidaOptionSelectorScreen> {
  /**
   * The screen receives the factory rather than a built view model, because building one needs a
   * roomID passed by the caller.
   */
  private final Provider<AidaOptionSelectorViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  private AidaOptionSelectorScreen_MembersInjector(
      Provider<AidaOptionSelectorViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AidaOptionSelectorScreen> create(
      Provider<AidaOptionSelectorViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new AidaOptionSelectorScreen_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AidaOptionSelectorScreen instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(AidaOptionSelectorScreen instance,
      AidaOptionSelectorViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
