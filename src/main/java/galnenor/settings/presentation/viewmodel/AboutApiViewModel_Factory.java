package galnenor.settings.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.settings.domain.GetAboutUsUseCase;

/**
 * Builds AboutApiViewModel from a provider of its one dependency. Each get() asks the provider
 * again, so the result is a new view model every call.
 */
public final class AboutApiViewModel_Factory implements an1 {
  private final an1 getAboutUsUseCaseProvider;

  private AboutApiViewModel_Factory(an1 getAboutUsUseCaseProvider1) {
    getAboutUsUseCaseProvider = getAboutUsUseCaseProvider1;
  }

  public static AboutApiViewModel_Factory create(an1 getAboutUsUseCaseProvider) {
    return new AboutApiViewModel_Factory(getAboutUsUseCaseProvider);
  }

  public static AboutApiViewModel newInstance(GetAboutUsUseCase getAboutUsUseCase) {
    return new AboutApiViewModel(getAboutUsUseCase);
  }

  @Override
  public AboutApiViewModel get() {
    // The cast expects a GetAboutUsUseCase. Any other object from the provider fails here with
    // ClassCastException.
    return newInstance((GetAboutUsUseCase) getAboutUsUseCaseProvider.get());
  }
}
