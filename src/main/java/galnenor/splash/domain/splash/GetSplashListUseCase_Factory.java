/*
 * Builds a GetSplashListUseCase from two providers, one for a SplashListRepository and one for a
 * SetShouldShowAdUseCase. Each get() call asks both providers again and constructs a new use case,
 * so any reuse depends on the providers passed to create. newInstance builds one directly from
 * objects the caller already has.
 */
package galnenor.splash.domain.splash;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.store.SetShouldShowAdUseCase;

public final class GetSplashListUseCase_Factory implements Factory {
  private final Provider splashListRepositoryProvider;

  private final Provider shouldShowAdUseCaseProvider;

  private GetSplashListUseCase_Factory(
      Provider splashListRepositoryProvider,
      Provider shouldShowAdUseCaseProvider) {
    this.splashListRepositoryProvider = splashListRepositoryProvider;
    this.shouldShowAdUseCaseProvider = shouldShowAdUseCaseProvider;
  }

  @Override
  public GetSplashListUseCase get() {
    // The providers are raw, so both values are cast; the repository is fetched before the ad use
    // case.
    return newInstance((SplashListRepository) splashListRepositoryProvider.get(),
        (SetShouldShowAdUseCase) shouldShowAdUseCaseProvider.get());
  }

  public static GetSplashListUseCase_Factory create(
      Provider splashListRepositoryProvider,
      Provider shouldShowAdUseCaseProvider) {
    return new GetSplashListUseCase_Factory(splashListRepositoryProvider, shouldShowAdUseCaseProvider);
  }

  public static GetSplashListUseCase newInstance(SplashListRepository splashListRepository,
      SetShouldShowAdUseCase shouldShowAdUseCase) {
    return new GetSplashListUseCase(splashListRepository, shouldShowAdUseCase);
  }
}
