/*
 * Dagger Factory that builds AidaModelRequirementsViewModel from its single dependency, the
 * requirements repository. The repository comes from a stored provider on each get call, and
 * newInstance performs the construction for get.
 */
package galnenor.feature.aida.ui.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;

public final class AidaModelRequirementsViewModel_Factory implements Factory {
  private final Provider aidaRequirementsRepositoryProvider;

  private AidaModelRequirementsViewModel_Factory(
      Provider aidaRequirementsRepositoryProvider) {
    this.aidaRequirementsRepositoryProvider = aidaRequirementsRepositoryProvider;
  }

  @Override
  public AidaModelRequirementsViewModel get() {
    // A new view model is constructed on each call; whether each one receives the same repository
    // depends on how that binding is scoped.
    return newInstance((AidaRequirementsRepository) aidaRequirementsRepositoryProvider.get());
  }

  public static AidaModelRequirementsViewModel_Factory create(
      Provider aidaRequirementsRepositoryProvider) {
    return new AidaModelRequirementsViewModel_Factory(aidaRequirementsRepositoryProvider);
  }

  /**
   * Static constructor call shared by get and by any caller that already holds a repository.
   */
  public static AidaModelRequirementsViewModel newInstance(
      AidaRequirementsRepository aidaRequirementsRepository) {
    return new AidaModelRequirementsViewModel(aidaRequirementsRepository);
  }
}
