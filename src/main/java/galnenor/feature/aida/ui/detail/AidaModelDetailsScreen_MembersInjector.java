package galnenor.feature.aida.ui.detail;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.v71;

public final class AidaModelDetailsScreen_MembersInjector implements v71 {
  private final an1 viewModelAssistedFactoryProvider;

  private AidaModelDetailsScreen_MembersInjector(an1 viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * Reads the provider on every call and casts the result. A value of another type throws
   * ClassCastException here.
   */
  public void injectMembers(AidaModelDetailsScreen instance) {
    injectViewModelAssistedFactory(instance,
        (AidaModelDetailsViewModel.AssistedFactory) viewModelAssistedFactoryProvider.get());
  }

  /**
   * Untyped overload. Anything other than an AidaModelDetailsScreen throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AidaModelDetailsScreen) instance);
  }

  public static v71 create(an1 viewModelAssistedFactoryProvider) {
    return new AidaModelDetailsScreen_MembersInjector(viewModelAssistedFactoryProvider);
  }

  /**
   * Assigns the field directly, so that field cannot be private.
   */
  public static void injectViewModelAssistedFactory(AidaModelDetailsScreen instance,
      AidaModelDetailsViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
