package galnenor.account.presentation.profile.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.LogOutUseCase;
import galnenor.account.domain.usecase.account.UpgradeByRedeemUseCase;
import galnenor.domain.usecase.GetUserProfileUseCase;

/**
 * Builds a ProfileViewModel from three providers, and every get() asks each of them again.
 */
public final class ProfileViewModel_Factory implements an1 {
  private final an1 getProfileUseCaseProvider;

  private final an1 logOutUseCaseProvider;

  private final an1 redeemUseCaseProvider;

  private ProfileViewModel_Factory(an1 getProfileUseCaseProvider,
      an1 logOutUseCaseProvider,
      an1 redeemUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // A provider yielding the wrong type fails here with ClassCastException. The order (profile,
    // log-out, redeem) must match the ProfileViewModel constructor.
    return newInstance((GetUserProfileUseCase) getProfileUseCaseProvider.get(), (LogOutUseCase) logOutUseCaseProvider.get(), (UpgradeByRedeemUseCase) redeemUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      an1 getProfileUseCaseProvider,
      an1 logOutUseCaseProvider,
      an1 redeemUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, logOutUseCaseProvider, redeemUseCaseProvider);
  }

  /**
   * Builds from ready instances without going through any provider.
   */
  public static ProfileViewModel newInstance(GetUserProfileUseCase gupuc, LogOutUseCase louc,
      UpgradeByRedeemUseCase ubruc) {
    return new ProfileViewModel(gupuc, louc, ubruc);
  }
}
