/*
 * Builds ProfileViewModel for injection from three providers, for the user-profile lookup, log-out
 * and redeem-upgrade use cases. create stores the providers, and each get call reads one value
 * from each provider and passes them to newInstance. Whether the use cases are shared between view
 * models depends on the providers that are supplied.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.LogOutUseCase;
import galnenor.account.domain.usecase.account.UpgradeByRedeemUseCase;
import galnenor.domain.usecase.GetUserProfileUseCase;

public final class ProfileViewModel_Factory implements Factory {
  private final Provider getProfileUseCaseProvider;

  private final Provider logOutUseCaseProvider;

  private final Provider redeemUseCaseProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given, with no null
   * checks.
   */
  private ProfileViewModel_Factory(Provider getProfileUseCaseProvider,
      Provider logOutUseCaseProvider,
      Provider redeemUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.redeemUseCaseProvider = redeemUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are read in the order the ProfileViewModel constructor takes them. Because each
    // value is cast from Object, swapping two of them still compiles but throws ClassCastException
    // when get runs.
    return newInstance((GetUserProfileUseCase) getProfileUseCaseProvider.get(), (LogOutUseCase) logOutUseCaseProvider.get(), (UpgradeByRedeemUseCase) redeemUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider getProfileUseCaseProvider,
      Provider logOutUseCaseProvider,
      Provider redeemUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, logOutUseCaseProvider, redeemUseCaseProvider);
  }

  public static ProfileViewModel newInstance(GetUserProfileUseCase gupuc, LogOutUseCase louc,
      UpgradeByRedeemUseCase ubruc) {
    return new ProfileViewModel(gupuc, louc, ubruc);
  }
}
