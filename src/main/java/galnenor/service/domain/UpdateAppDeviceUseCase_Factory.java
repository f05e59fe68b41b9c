package galnenor.service.domain;

import ir.tapsell.plus.an1;

import galnenor.domain.util.SetDeviceInfoUseCase;

public final class UpdateAppDeviceUseCase_Factory implements an1 {
  private final an1 deviceAppRepositoryProvider;

  private final an1 setDeviceInfoUseCaseProvider;

  private UpdateAppDeviceUseCase_Factory(an1 deviceAppRepositoryProvider,
      an1 setDeviceInfoUseCaseProvider) {
    this.deviceAppRepositoryProvider = deviceAppRepositoryProvider;
    this.setDeviceInfoUseCaseProvider = setDeviceInfoUseCaseProvider;
  }

  /**
   * Order matters: the first provider must yield a DeviceAppRepository and the second a
   * SetDeviceInfoUseCase, because get casts them in that order. Both are an1, so a swap compiles.
   */
  public static UpdateAppDeviceUseCase_Factory create(
      an1 deviceAppRepositoryProvider,
      an1 setDeviceInfoUseCaseProvider) {
    return new UpdateAppDeviceUseCase_Factory(deviceAppRepositoryProvider, setDeviceInfoUseCaseProvider);
  }

  public static UpdateAppDeviceUseCase newInstance(DeviceAppRepository deviceAppRepository,
      SetDeviceInfoUseCase setDeviceInfoUseCase) {
    return new UpdateAppDeviceUseCase(deviceAppRepository, setDeviceInfoUseCase);
  }

  @Override
  public UpdateAppDeviceUseCase get() {
    // Both providers are read on every call, repository first.
    return newInstance((DeviceAppRepository) deviceAppRepositoryProvider.get(), (SetDeviceInfoUseCase) setDeviceInfoUseCaseProvider.get());
  }
}
