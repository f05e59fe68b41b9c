/*
 * Creates a GetUserAuthDeviceUseCase from a UserAccount: get reads the account from the provider
 * that create stored, and newInstance accepts an account directly.
 */
package galnenor.service.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.util.UserAccount;

public final class GetUserAuthDeviceUseCase_Factory implements Factory {
  private final Provider getUserAccountProvider;

  private GetUserAuthDeviceUseCase_Factory(Provider getUserAccountProvider) {
    this.getUserAccountProvider = getUserAccountProvider;
  }

  public static GetUserAuthDeviceUseCase_Factory create(Provider getUserAccountProvider) {
    return new GetUserAuthDeviceUseCase_Factory(getUserAccountProvider);
  }

  public static GetUserAuthDeviceUseCase newInstance(UserAccount getUserAccount) {
    return new GetUserAuthDeviceUseCase(getUserAccount);
  }

  @Override
  public GetUserAuthDeviceUseCase get() {
    // Despite its name, the provider must yield a UserAccount rather than a use case; otherwise
    // this cast fails.
    return newInstance((UserAccount) getUserAccountProvider.get());
  }
}
