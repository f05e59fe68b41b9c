package galnenor.account.presentation.profile.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.UpgradeByScoreUseCase;

/**
 * Builds a ProfileMainViewModel from one provider, which every get() asks again.
 */
public final class ProfileMainViewModel_Factory implements an1 {
  private final an1 upgradeByScoreUseCaseProvider;

  private ProfileMainViewModel_Factory(
      an1 upgradeByScoreUseCaseProvider) {
    this.upgradeByScoreUseCaseProvider = upgradeByScoreUseCaseProvider;
  }

  @Override
  public ProfileMainViewModel get() {
    // The cast throws ClassCastException if the provider yields anything but an
    // UpgradeByScoreUseCase.
    return newInstance((UpgradeByScoreUseCase) upgradeByScoreUseCaseProvider.get());
  }

  public static ProfileMainViewModel_Factory create(
      an1 upgradeByScoreUseCaseProvider) {
    return new ProfileMainViewModel_Factory(upgradeByScoreUseCaseProvider);
  }

  public static ProfileMainViewModel newInstance(UpgradeByScoreUseCase ubsuc) {
    return new ProfileMainViewModel(ubsuc);
  }
}
