/*
 * Builds ProfileMainViewModel for injection from a single provider: create stores the provider,
 * and each get call reads one UpgradeByScoreUseCase from it and hands that to newInstance.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.UpgradeByScoreUseCase;

public final class ProfileMainViewModel_Factory implements Factory {
  private final Provider upgradeByScoreUseCaseProvider;

  private ProfileMainViewModel_Factory(
      Provider upgradeByScoreUseCaseProvider) {
    this.upgradeByScoreUseCaseProvider = upgradeByScoreUseCaseProvider;
  }

  @Override
  public ProfileMainViewModel get() {
    // The cast throws ClassCastException at this point if the provider yields any other type.
    return newInstance((UpgradeByScoreUseCase) upgradeByScoreUseCaseProvider.get());
  }

  public static ProfileMainViewModel_Factory create(
      Provider upgradeByScoreUseCaseProvider) {
    return new ProfileMainViewModel_Factory(upgradeByScoreUseCaseProvider);
  }

  public static ProfileMainViewModel newInstance(UpgradeByScoreUseCase ubsuc) {
    return new ProfileMainViewModel(ubsuc);
  }
}
