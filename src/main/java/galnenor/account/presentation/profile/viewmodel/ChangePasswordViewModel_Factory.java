package galnenor.account.presentation.profile.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.ChangePasswordUseCase;

/**
 * Builds ChangePasswordViewModel and asks the provider for its use case on every get call.
 */
public final class ChangePasswordViewModel_Factory implements an1 {
  private final an1 changePasswordUseCaseProvider;

  private ChangePasswordViewModel_Factory(an1 changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Throws ClassCastException if the provider yields something other than a
    // ChangePasswordUseCase.
    return newInstance((ChangePasswordUseCase) changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      an1 changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
