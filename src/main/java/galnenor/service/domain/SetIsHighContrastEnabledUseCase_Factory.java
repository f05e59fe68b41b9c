/*
 * Supplies a SetIsHighContrastEnabledUseCase: get takes a ConflictingSettingsRepository from the
 * provider stored by create and passes it to newInstance, which calls the use case constructor.
 */
package galnenor.service.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.domain.repository.ConflictingSettingsRepository;

/**
 * Builds SetIsHighContrastEnabledUseCase on the ConflictingSettingsRepository from
 * galnenor.domain.repository, not on a repository in this package.
 */
public final class SetIsHighContrastEnabledUseCase_Factory implements Factory {
  /**
   * Final and set once; the factory keeps the provider rather than its value, so the repository is
   * fetched again at each get.
   */
  private final Provider conflictingSettingsRepositoryProvider;

  private SetIsHighContrastEnabledUseCase_Factory(
      Provider conflictingSettingsRepositoryProvider) {
    this.conflictingSettingsRepositoryProvider = conflictingSettingsRepositoryProvider;
  }

  public static SetIsHighContrastEnabledUseCase_Factory create(
      Provider conflictingSettingsRepositoryProvider) {
    return new SetIsHighContrastEnabledUseCase_Factory(conflictingSettingsRepositoryProvider);
  }

  public static SetIsHighContrastEnabledUseCase newInstance(
      ConflictingSettingsRepository conflictingSettingsRepository) {
    return new SetIsHighContrastEnabledUseCase(conflictingSettingsRepository);
  }

  @Override
  public SetIsHighContrastEnabledUseCase get() {
    // Each call builds a new use case; an exception from the provider or from the cast propagates
    // out of get.
    return newInstance((ConflictingSettingsRepository) conflictingSettingsRepositoryProvider.get());
  }
}
