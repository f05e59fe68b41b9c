/*
 * Dagger Factory for MaskImageViewModel. create stores providers for the requirements repository
 * and the storage manager. Each get call pulls one value from each provider and builds a new view
 * model through newInstance.
 */
package galnenor.feature.aida.ui.mask;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.StorageManager;
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;

public final class MaskImageViewModel_Factory implements Factory {
  private final Provider requirementsRepositoryProvider;

  private final Provider storageManagerProvider;

  private MaskImageViewModel_Factory(
      Provider requirementsRepositoryProvider,
      Provider storageManagerProvider) {
    this.requirementsRepositoryProvider = requirementsRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public MaskImageViewModel get() {
    // The repository is fetched before the storage manager, which matches the constructor's
    // parameter order. Because the providers are raw types, each value is cast, and a mismatched
    // binding fails here.
    return newInstance((AidaRequirementsRepository) requirementsRepositoryProvider.get(),
        (StorageManager) storageManagerProvider.get());
  }

  public static MaskImageViewModel_Factory create(
      Provider requirementsRepositoryProvider,
      Provider storageManagerProvider) {
    return new MaskImageViewModel_Factory(requirementsRepositoryProvider, storageManagerProvider);
  }

  /**
   * Static so the view model can be built from dependencies the caller already holds, without
   * going through a provider.
   */
  public static MaskImageViewModel newInstance(AidaRequirementsRepository requirementsRepository,
      StorageManager storageManager) {
    return new MaskImageViewModel(requirementsRepository, storageManager);
  }
}
