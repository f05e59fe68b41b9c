/*
 * Dagger factory for ChangePasswordViewModel. create keeps a provider, and each get takes a
 * ChangePasswordUseCase from it and hands it to newInstance to build a fresh view model.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.ChangePasswordUseCase;

public final class ChangePasswordViewModel_Factory implements Factory {
  private final Provider changePasswordUseCaseProvider;

  private ChangePasswordViewModel_Factory(Provider changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance((ChangePasswordUseCase) changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  /**
   * Can be called directly when a use case is already at hand, without a provider.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
