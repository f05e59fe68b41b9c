/*
 * Fills an AidaPhoneGalleryFragment's two fields from Dagger providers. The static create call
 * builds the injector from the two providers. injectMembers then asks each provider for a value
 * and hands it to a static setter that writes the field directly, so both fields must be visible
 * to this package.
 */
package galnenor.feature.aida.ui.photo;

import dagger.MembersInjector;
import dagger.internal.Provider;

import galnenor.base.domain.usecase.SetAidaImageUriUseCase;
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;

public final class AidaPhoneGalleryFragment_MembersInjector implements MembersInjector<AidaPhoneGalleryFragment> {
  private final Provider<SetAidaImageUriUseCase> setAidaImageUriUseCaseProvider;

  private final Provider<AidaRequirementsRepository> repositoryProvider;

  private AidaPhoneGalleryFragment_MembersInjector(
      Provider<SetAidaImageUriUseCase> setAidaImageUriUseCaseProvider,
      Provider<AidaRequirementsRepository> repositoryProvider) {
    this.setAidaImageUriUseCaseProvider = setAidaImageUriUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AidaPhoneGalleryFragment> create(
      Provider<SetAidaImageUriUseCase> setAidaImageUriUseCaseProvider,
      Provider<AidaRequirementsRepository> repositoryProvider) {
    return new AidaPhoneGalleryFragment_MembersInjector(setAidaImageUriUseCaseProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AidaPhoneGalleryFragment instance) {
    // Each get call is made per injection, so whether the fragment receives a shared or a fresh
    // object depends on the provider it was given.
    injectSetAidaImageUriUseCase(instance, setAidaImageUriUseCaseProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument is stored as is.
   */
  public static void injectSetAidaImageUriUseCase(AidaPhoneGalleryFragment instance,
      SetAidaImageUriUseCase setAidaImageUriUseCase) {
    instance.setAidaImageUriUseCase = setAidaImageUriUseCase;
  }

  public static void injectRepository(AidaPhoneGalleryFragment instance,
      AidaRequirementsRepository repository) {
    instance.repository = repository;
  }
}
