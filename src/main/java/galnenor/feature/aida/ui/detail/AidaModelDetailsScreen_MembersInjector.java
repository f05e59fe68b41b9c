/*
 * Injects the screen's view-model assisted factory. create wraps a provider, and each
 * injectMembers call fetches one factory from that provider and assigns it to the screen's
 * viewModelAssistedFactory field.
 */
package galnenor.feature.aida.ui.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AidaModelDetailsScreen_MembersInjector implements MembersInjector {
  private final Provider viewModelAssistedFactoryProvider;

  private AidaModelDetailsScreen_MembersInjector(Provider viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public void injectMembers(AidaModelDetailsScreen instance) {
    injectViewModelAssistedFactory(instance,
        (AidaModelDetailsViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped entry point required by MembersInjector; the cast throws ClassCastException if the
   * instance is not an AidaModelDetailsScreen.
   */
  public void injectMembers(Object instance) {
    injectMembers((AidaModelDetailsScreen) instance);
  }

  public static MembersInjector create(Provider viewModelAssistedFactoryProvider) {
    return new AidaModelDetailsScreen_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Static so callers can set the field without a provider; because it writes the field directly,
   * that field must stay non-private and visible within this package.
   */
  public static void injectViewModelAssistedFactory(AidaModelDetailsScreen instance,
      AidaModelDetailsViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
