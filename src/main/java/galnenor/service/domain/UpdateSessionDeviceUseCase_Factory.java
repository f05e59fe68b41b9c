/*
 * Builds an UpdateSessionDeviceUseCase from a DeviceAppRepository and a UserAccount. create stores
 * the two providers, and each get reads both, the repository first and then the account, and hands
 * them to newInstance. Callers that already hold both values can call newInstance directly.
 */
package galnenor.service.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.util.UserAccount;

public final class UpdateSessionDeviceUseCase_Factory implements Factory {
  private final Provider deviceAppRepositoryProvider;

  private final Provider userAccountProvider;

  private UpdateSessionDeviceUseCase_Factory(Provider deviceAppRepositoryProvider,
      Provider userAccountProvider) {
    this.deviceAppRepositoryProvider = deviceAppRepositoryProvider;
    this.userAccountProvider = userAccountProvider;
  }

  /**
   * Swapping the two arguments still compiles, since both are Provider. get then fails with
   * ClassCastException on the first cast.
   */
  public static UpdateSessionDeviceUseCase_Factory create(
      Provider deviceAppRepositoryProvider, Provider userAccountProvider) {
    return new UpdateSessionDeviceUseCase_Factory(deviceAppRepositoryProvider, userAccountProvider);
  }

  public static UpdateSessionDeviceUseCase newInstance(DeviceAppRepository deviceAppRepository,
      UserAccount userAccount) {
    // Argument order follows the UpdateSessionDeviceUseCase constructor, with the repository first
    // and the account second.
    return new UpdateSessionDeviceUseCase(deviceAppRepository, userAccount);
  }

  @Override
  public UpdateSessionDeviceUseCase get() {
    // Both providers are read on every call, so no value is cached here.
    return newInstance((DeviceAppRepository) deviceAppRepositoryProvider.get(), (UserAccount) userAccountProvider.get());
  }
}
