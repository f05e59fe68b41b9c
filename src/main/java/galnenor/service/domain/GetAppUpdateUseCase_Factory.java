package galnenor.service.domain;

import ir.tapsell.plus.an1;

public final class GetAppUpdateUseCase_Factory implements an1 {
  private final an1 appUpdateRepositoryProvider;

  private GetAppUpdateUseCase_Factory(an1 appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  public static GetAppUpdateUseCase_Factory create(an1 appUpdateRepositoryProvider) {
    return new GetAppUpdateUseCase_Factory(appUpdateRepositoryProvider);
  }

  /**
   * Always constructs a new GetAppUpdateUseCase. Nothing is cached, so each get call returns a
   * distinct instance.
   */
  public static GetAppUpdateUseCase newInstance(AppUpdateRepository appUpdateRepository) {
    return new GetAppUpdateUseCase(appUpdateRepository);
  }

  @Override
  public GetAppUpdateUseCase get() {
    return newInstance((AppUpdateRepository) appUpdateRepositoryProvider.get());
  }
}
