/*
 * Dagger factory for EditProfileViewModel. create keeps a provider, and each get takes an
 * EditProfileUseCase from it and builds a fresh view model through newInstance.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.EditProfileUseCase;

public final class EditProfileViewModel_Factory implements Factory {
  private final Provider editProfileUseCaseProvider;

  private EditProfileViewModel_Factory(Provider editProfileUseCaseProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance((EditProfileUseCase) editProfileUseCaseProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider editProfileUseCaseProvider) {
    return new EditProfileViewModel_Factory(editProfileUseCaseProvider);
  }

  /**
   * Can be used directly when a use case is already in hand, without a provider.
   */
  public static EditProfileViewModel newInstance(EditProfileUseCase editProfileUseCase) {
    return new EditProfileViewModel(editProfileUseCase);
  }
}
