/*
 * Produces GetConflictingSettingsUseCaseImp objects for Dagger. The private constructor forces
 * creation through create(), which stores the repository provider; each get() then resolves a
 * ConflictingSettingsRepository and hands it to newInstance.
 */
package galnenor.settings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.repository.ConflictingSettingsRepository;

public final class GetConflictingSettingsUseCaseImp_Factory implements Factory {
  private final Provider conflictingSettingsRepositoryProvider;

  private GetConflictingSettingsUseCaseImp_Factory(
      Provider conflictingSettingsRepositoryProvider) {
    this.conflictingSettingsRepositoryProvider = conflictingSettingsRepositoryProvider;
  }

  public static GetConflictingSettingsUseCaseImp_Factory create(
      Provider conflictingSettingsRepositoryProvider) {
    return new GetConflictingSettingsUseCaseImp_Factory(conflictingSettingsRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so it can be called with any repository passed in directly.
   */
  public static GetConflictingSettingsUseCaseImp newInstance(
      ConflictingSettingsRepository conflictingSettingsRepository) {
    return new GetConflictingSettingsUseCaseImp(conflictingSettingsRepository);
  }

  @Override
  public GetConflictingSettingsUseCaseImp get() {
    // A new use case object is constructed on every call; nothing is cached in this factory.
    return newInstance((ConflictingSettingsRepository) conflictingSettingsRepositoryProvider.get());
  }
}
