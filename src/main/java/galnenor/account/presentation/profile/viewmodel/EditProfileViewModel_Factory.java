package galnenor.account.presentation.profile.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.EditProfileUseCase;

/**
 * Builds EditProfileViewModel and asks the provider for its use case on every get call.
 */
public final class EditProfileViewModel_Factory implements an1 {
  private final an1 editProfileUseCaseProvider;

  private EditProfileViewModel_Factory(an1 editProfileUseCaseProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Throws ClassCastException unless the provider yields an EditProfileUseCase.
    return newInstance((EditProfileUseCase) editProfileUseCaseProvider.get());
  }

  public static EditProfileViewModel_Factory create(an1 editProfileUseCaseProvider) {
    return new EditProfileViewModel_Factory(editProfileUseCaseProvider);
  }

  public static EditProfileViewModel newInstance(EditProfileUseCase editProfileUseCase) {
    return new EditProfileViewModel(editProfileUseCase);
  }
}
