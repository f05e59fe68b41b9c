/*
 * Creates UploadProfileUseCase objects from a profile repository. The provider passed to create is
 * read on each get call, and the repository it returns goes to newInstance, which calls the
 * constructor with no extra logic.
 */
package galnenor.account.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.account.domain.repository.account.ProfileRepository;

public final class UploadProfileUseCase_Factory implements Factory {
  private final Provider profileRepositoryProvider;

  private UploadProfileUseCase_Factory(Provider profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UploadProfileUseCase get() {
    // The cast to ProfileRepository throws ClassCastException if the provider supplies anything
    // else.
    return newInstance((ProfileRepository) profileRepositoryProvider.get());
  }

  public static UploadProfileUseCase_Factory create(
      Provider profileRepositoryProvider) {
    return new UploadProfileUseCase_Factory(profileRepositoryProvider);
  }

  /**
   * A direct constructor call that bypasses the provider.
   */
  public static UploadProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new UploadProfileUseCase(profileRepository);
  }
}
