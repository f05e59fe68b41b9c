/*
 * Creates an UploadAidaRequirementsUseCase from an AidaRequirementsRepository, not the
 * AidaRepository type the other use cases take. create stores the provider, and get resolves it on
 * each call and passes the result to newInstance.
 */
package galnenor.feature.aida.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;

public final class UploadAidaRequirementsUseCase_Factory implements Factory {
  private final Provider requirementsRepositoryProvider;

  private UploadAidaRequirementsUseCase_Factory(
      Provider requirementsRepositoryProvider) {
    this.requirementsRepositoryProvider = requirementsRepositoryProvider;
  }

  @Override
  public UploadAidaRequirementsUseCase get() {
    // The raw provider makes this cast the only type check, so a binding of another repository
    // type fails here with ClassCastException.
    return newInstance((AidaRequirementsRepository) requirementsRepositoryProvider.get());
  }

  public static UploadAidaRequirementsUseCase_Factory create(
      Provider requirementsRepositoryProvider) {
    return new UploadAidaRequirementsUseCase_Factory(requirementsRepositoryProvider);
  }

  public static UploadAidaRequirementsUseCase newInstance(
      AidaRequirementsRepository requirementsRepository) {
    return new UploadAidaRequirementsUseCase(requirementsRepository);
  }
}
