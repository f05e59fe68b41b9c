/*
 * Builds AidaOptionSelectorViewModel objects from a roomID supplied by the caller plus a
 * repository taken from a provider. Because get takes the roomID as an argument, this class
 * implements no no-argument Factory interface. The assisted-factory adapter calls get, and
 * newInstance is the plain constructor call for when both values are already at hand.
 */
package galnenor.feature.aida.ui.selector;

import dagger.internal.Provider;

import galnenor.feature.aida.domain.repository.AidaRequirementsRepository;

public final class AidaOptionSelectorViewModel_Factory {
  private final Provider<AidaRequirementsRepository> requirementsRepositoryProvider;

  private AidaOptionSelectorViewModel_Factory(
      Provider<AidaRequirementsRepository> requirementsRepositoryProvider) {
    this.requirementsRepositoryProvider = requirementsRepositoryProvider;
  }

  public AidaOptionSelectorViewModel get(String roomID) {
    return newInstance(roomID, requirementsRepositoryProvider.get());
  }

  public static AidaOptionSelectorViewModel_Factory create(
      Provider<AidaRequirementsRepository> requirementsRepositoryProvider) {
    return new AidaOptionSelectorViewModel_Factory(requirementsRepositoryProvider);
  }

  public static AidaOptionSelectorViewModel newInstance(String roomID,
      AidaRequirementsRepository requirementsRepository) {
    return new AidaOptionSelectorViewModel(roomID, requirementsRepository);
  }
}
