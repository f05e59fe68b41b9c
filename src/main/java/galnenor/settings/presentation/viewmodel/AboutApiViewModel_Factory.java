/*
 * Builds AboutApiViewModel instances from a stored provider of GetAboutUsUseCase. The create
 * method wraps the provider, and get fetches a use case from it and passes that to newInstance.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.settings.domain.GetAboutUsUseCase;

public final class AboutApiViewModel_Factory implements Factory {
  private final Provider getAboutUsUseCaseProvider;

  private AboutApiViewModel_Factory(Provider getAboutUsUseCaseProvider1) {
    getAboutUsUseCaseProvider = getAboutUsUseCaseProvider1;
  }

  public static AboutApiViewModel_Factory create(Provider getAboutUsUseCaseProvider) {
    return new AboutApiViewModel_Factory(getAboutUsUseCaseProvider);
  }

  public static AboutApiViewModel newInstance(GetAboutUsUseCase getAboutUsUseCase) {
    return new AboutApiViewModel(getAboutUsUseCase);
  }

  @Override
  public AboutApiViewModel get() {
    // Each call constructs a new view model. The provider's untyped result is cast, so a provider
    // of another type throws ClassCastException here.
    return newInstance((GetAboutUsUseCase) getAboutUsUseCaseProvider.get());
  }
}
