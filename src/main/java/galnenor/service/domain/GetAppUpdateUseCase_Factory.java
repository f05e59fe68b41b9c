/*
 * Builds a GetAppUpdateUseCase from an AppUpdateRepository: get asks the stored provider for the
 * repository, while newInstance takes one directly, and create is the only public way to obtain
 * the factory.
 */
package galnenor.service.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAppUpdateUseCase_Factory implements Factory {
  private final Provider appUpdateRepositoryProvider;

  private GetAppUpdateUseCase_Factory(Provider appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  public static GetAppUpdateUseCase_Factory create(Provider appUpdateRepositoryProvider) {
    return new GetAppUpdateUseCase_Factory(appUpdateRepositoryProvider);
  }

  public static GetAppUpdateUseCase newInstance(AppUpdateRepository appUpdateRepository) {
    return new GetAppUpdateUseCase(appUpdateRepository);
  }

  @Override
  public GetAppUpdateUseCase get() {
    // Nothing is cached here; each call constructs a new use case.
    return newInstance((AppUpdateRepository) appUpdateRepositoryProvider.get());
  }
}
