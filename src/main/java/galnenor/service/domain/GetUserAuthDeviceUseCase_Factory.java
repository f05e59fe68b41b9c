package galnenor.service.domain;

import ir.tapsell.plus.an1;

import galnenor.domain.util.UserAccount;

public final class GetUserAuthDeviceUseCase_Factory implements an1 {
  private final an1 getUserAccountProvider;

  private GetUserAuthDeviceUseCase_Factory(an1 getUserAccountProvider) {
    this.getUserAccountProvider = getUserAccountProvider;
  }

  public static GetUserAuthDeviceUseCase_Factory create(an1 getUserAccountProvider) {
    return new GetUserAuthDeviceUseCase_Factory(getUserAccountProvider);
  }

  /**
   * Takes the UserAccount itself, not a provider, and hands it to the constructor with no null
   * check here. A new use case is built on every call.
   */
  public static GetUserAuthDeviceUseCase newInstance(UserAccount getUserAccount) {
    return new GetUserAuthDeviceUseCase(getUserAccount);
  }

  @Override
  public GetUserAuthDeviceUseCase get() {
    return newInstance((UserAccount) getUserAccountProvider.get());
  }
}
