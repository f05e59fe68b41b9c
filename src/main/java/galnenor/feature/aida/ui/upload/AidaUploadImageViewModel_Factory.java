package galnenor.feature.aida.ui.upload;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.domain.usecase.UploadAidaRequirementsUseCase;

/**
 * Each get() builds a new AidaUploadImageViewModel, and nothing is cached here.
 */
public final class AidaUploadImageViewModel_Factory implements an1<AidaUploadImageViewModel> {
  private final an1<UploadAidaRequirementsUseCase> uploadAidaRequirementsUseCaseProvider;

  private AidaUploadImageViewModel_Factory(
      an1<UploadAidaRequirementsUseCase> uploadAidaRequirementsUseCaseProvider) {
    this.uploadAidaRequirementsUseCaseProvider = uploadAidaRequirementsUseCaseProvider;
  }

  @Override
  public AidaUploadImageViewModel get() {
    // The use case is taken from its provider on each call.
    return newInstance(uploadAidaRequirementsUseCaseProvider.get());
  }

  public static AidaUploadImageViewModel_Factory create(
      an1<UploadAidaRequirementsUseCase> uploadAidaRequirementsUseCaseProvider) {
    return new AidaUploadImageViewModel_Factory(uploadAidaRequirementsUseCaseProvider);
  }

  /**
   * Static, so the view model can be built with an explicit use case without going through the
   * provider.
   */
  public static AidaUploadImageViewModel newInstance(
      UploadAidaRequirementsUseCase uploadAidaRequirementsUseCase) {
    return new AidaUploadImageViewModel(uploadAidaRequirementsUseCase);
  }
}
