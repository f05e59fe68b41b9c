/*
 * Factory for AidaUploadImageViewModel. get pulls one UploadAidaRequirementsUseCase from its
 * provider and passes it to newInstance, which calls the constructor. Unlike the selector factory,
 * get takes no argument, so this class implements Factory and can itself serve as a provider.
 */
package galnenor.feature.aida.ui.upload;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.domain.usecase.UploadAidaRequirementsUseCase;

public final class AidaUploadImageViewModel_Factory implements Factory<AidaUploadImageViewModel> {
  private final Provider<UploadAidaRequirementsUseCase> uploadAidaRequirementsUseCaseProvider;

  private AidaUploadImageViewModel_Factory(
      Provider<UploadAidaRequirementsUseCase> uploadAidaRequirementsUseCaseProvider) {
    this.uploadAidaRequirementsUseCaseProvider = uploadAidaRequirementsUseCaseProvider;
  }

  @Override
  public AidaUploadImageViewModel get() {
    return newInstance(uploadAidaRequirementsUseCaseProvider.get());
  }

  public static AidaUploadImageViewModel_Factory create(
      Provider<UploadAidaRequirementsUseCase> uploadAidaRequirementsUseCaseProvider) {
    return new AidaUploadImageViewModel_Factory(uploadAidaRequirementsUseCaseProvider);
  }

  public static AidaUploadImageViewModel newInstance(
      UploadAidaRequirementsUseCase uploadAidaRequirementsUseCase) {
    return new AidaUploadImageViewModel(uploadAidaRequirementsUseCase);
  }
}
