package galnenor.service.domain;

import ir.tapsell.plus.an1;

import galnenor.domain.util.UserAccount;

/**
 * Same shape as UpdateAppDeviceUseCase_Factory, but pairs the repository with a UserAccount
 * instead of a SetDeviceInfoUseCase.
 */
public final class UpdateSessionDeviceUseCase_Factory implements an1 {
  private final an1 deviceAppRepositoryProvider;

  private final an1 userAccountProvider;

  private UpdateSessionDeviceUseCase_Factory(an1 deviceAppRepositoryProvider,
      an1 userAccountProvider) {
    this.deviceAppRepositoryProvider = deviceAppRepositoryProvider;
    this.userAccountProvider = userAccountProvider;
  }

  /**
   * Swapping the two arguments still compiles, since both are an1. get then fails with
   * ClassCastException on the first cast.
   */
  public static UpdateSessionDeviceUseCase_Factory create(
      an1 deviceAppRepositoryProvider, an1 userAccountProvider) {
    return new UpdateSessionDeviceUseCase_Factory(deviceAppRepositoryProvider, userAccountProvider);
  }

  public static UpdateSessionDeviceUseCase newInstance(DeviceAppRepository deviceAppRepository,
      UserAccount userAccount) {
    return new UpdateSessionDeviceUseCase(deviceAppRepository, userAccount);
  }

  @Override
  public UpdateSessionDeviceUseCase get() {
    return newInstance((DeviceAppRepository) deviceAppRepositoryProvider.get(), (UserAccount) userAccountProvider.get());
  }
}
