/*
 * Builds UploadAvatarViewModel for injection from two providers, a StorageManager and an
 * UploadProfileUseCase. create stores the providers, and each get call reads one value from each
 * of them and passes both to newInstance.
 */
package galnenor.account.presentation.profile.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.usecase.account.UploadProfileUseCase;
import galnenor.data.storage.StorageManager;

public final class UploadAvatarViewModel_Factory implements Factory {
  private final Provider galnenorStorageProvider;

  private final Provider uploadProfileUseCaseProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given.
   */
  private UploadAvatarViewModel_Factory(Provider galnenorStorageProvider,
      Provider uploadProfileUseCaseProvider) {
    this.galnenorStorageProvider = galnenorStorageProvider;
    this.uploadProfileUseCaseProvider = uploadProfileUseCaseProvider;
  }

  @Override
  public UploadAvatarViewModel get() {
    // The storage manager comes first and the upload use case second, matching newInstance; a
    // provider bound to the wrong type throws ClassCastException here.
    return newInstance((StorageManager) galnenorStorageProvider.get(), (UploadProfileUseCase) uploadProfileUseCaseProvider.get());
  }

  public static UploadAvatarViewModel_Factory create(
      Provider galnenorStorageProvider,
      Provider uploadProfileUseCaseProvider) {
    return new UploadAvatarViewModel_Factory(galnenorStorageProvider, uploadProfileUseCaseProvider);
  }

  public static UploadAvatarViewModel newInstance(StorageManager manager,
      UploadProfileUseCase upuc) {
    return new UploadAvatarViewModel(manager, upuc);
  }
}
