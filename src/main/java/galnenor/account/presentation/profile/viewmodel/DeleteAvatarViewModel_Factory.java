package galnenor.account.presentation.profile.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.account.domain.usecase.account.DeleteAvatarUseCase;

/**
 * Builds DeleteAvatarViewModel and asks the provider for its use case on every get call.
 */
public final class DeleteAvatarViewModel_Factory implements an1 {
  private final an1 deleteAvatarUseCaseProvider;

  private DeleteAvatarViewModel_Factory(an1 deleteAvatarUseCaseProvider) {
    this.deleteAvatarUseCaseProvider = deleteAvatarUseCaseProvider;
  }

  @Override
  public DeleteAvatarViewModel get() {
    // Throws ClassCastException unless the provider yields a DeleteAvatarUseCase.
    return newInstance((DeleteAvatarUseCase) deleteAvatarUseCaseProvider.get());
  }

  public static DeleteAvatarViewModel_Factory create(an1 deleteAvatarUseCaseProvider) {
    return new DeleteAvatarViewModel_Factory(deleteAvatarUseCaseProvider);
  }

  public static DeleteAvatarViewModel newInstance(DeleteAvatarUseCase deleteAvatarUseCase) {
    return new DeleteAvatarViewModel(deleteAvatarUseCase);
  }
}
