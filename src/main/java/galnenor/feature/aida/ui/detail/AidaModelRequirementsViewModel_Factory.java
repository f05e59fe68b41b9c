package galnenor.feature.aida.ui.detail;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;

/**
 * Unlike the details factory, this one needs no call-time argument.
 */
public final class AidaModelRequirementsViewModel_Factory implements an1 {
  private final an1 aidaRequirementsRepositoryProvider;

  private AidaModelRequirementsViewModel_Factory(
      an1 aidaRequirementsRepositoryProvider) {
    this.aidaRequirementsRepositoryProvider = aidaRequirementsRepositoryProvider;
  }

  @Override
  public AidaModelRequirementsViewModel get() {
    return newInstance((AidaRequirementsRepository) aidaRequirementsRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is read until get runs.
   */
  public static AidaModelRequirementsViewModel_Factory create(
      an1 aidaRequirementsRepositoryProvider) {
    return new AidaModelRequirementsViewModel_Factory(aidaRequirementsRepositoryProvider);
  }

  public static AidaModelRequirementsViewModel newInstance(
      AidaRequirementsRepository aidaRequirementsRepository) {
    return new AidaModelRequirementsViewModel(aidaRequirementsRepository);
  }
}
