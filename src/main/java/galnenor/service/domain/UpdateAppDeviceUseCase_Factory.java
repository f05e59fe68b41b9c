package galnenor.service.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.util.SetDeviceInfoUseCase;

public final class UpdateAppDeviceUseCase_Factory implements Factory {
  private final Provider deviceAppRepositoryProvider;

  private final Provider setDeviceInfoUseCaseProvider;

  private UpdateAppDeviceUseCase_Factory(Provider deviceAppRepositoryProvider,
      Provider setDeviceInfoUseCaseProvider) {
    this.deviceAppRepositoryProvider = deviceAppRepositoryProvider;
    this.setDeviceInfoUseCaseProvider = setDeviceInfoUseCaseProvider;
  }

  /**
   * Order matters: the first provider must yield a DeviceAppRepository and the second a
   * SetDeviceInfoUseCase, because get casts them in that order. Both are Provider, so a swap
   * compiles.
   */
  public static UpdateAppDeviceUseCase_Factory create(
      Provider deviceAppRepositoryProvider,
      Provider setDeviceInfoUseCaseProvider) {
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
