/*
 * Dagger factory for DeleteAvatarViewModel. create keeps a provider, and each get takes a
 * DeleteAvatarUseCase from it and passes it to newInstance.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.DeleteAvatarUseCase;

public final class DeleteAvatarViewModel_Factory implements Factory {
  private final Provider deleteAvatarUseCaseProvider;

  private DeleteAvatarViewModel_Factory(Provider deleteAvatarUseCaseProvider) {
    this.deleteAvatarUseCaseProvider = deleteAvatarUseCaseProvider;
  }

  @Override
  public DeleteAvatarViewModel get() {
    // Builds a new view model on each call. Whether the use case is shared depends on the
    // provider's scope.
    return newInstance((DeleteAvatarUseCase) deleteAvatarUseCaseProvider.get());
  }

  public static DeleteAvatarViewModel_Factory create(Provider deleteAvatarUseCaseProvider) {
    return new DeleteAvatarViewModel_Factory(deleteAvatarUseCaseProvider);
  }

  public static DeleteAvatarViewModel newInstance(DeleteAvatarUseCase deleteAvatarUseCase) {
    return new DeleteAvatarViewModel(deleteAvatarUseCase);
  }
}
