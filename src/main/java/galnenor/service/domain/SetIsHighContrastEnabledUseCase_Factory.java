package galnenor.service.domain;

import ir.tapsell.plus.an1;

import galnenor.domain.repository.ConflictingSettingsRepository;

/**
 * Builds SetIsHighContrastEnabledUseCase on the ConflictingSettingsRepository from
 * galnenor.domain.repository, not on a repository in this package.
 */
public final class SetIsHighContrastEnabledUseCase_Factory implements an1 {
  private final an1 conflictingSettingsRepositoryProvider;

  private SetIsHighContrastEnabledUseCase_Factory(
      an1 conflictingSettingsRepositoryProvider) {
    this.conflictingSettingsRepositoryProvider = conflictingSettingsRepositoryProvider;
  }

  public static SetIsHighContrastEnabledUseCase_Factory create(
      an1 conflictingSettingsRepositoryProvider) {
    return new SetIsHighContrastEnabledUseCase_Factory(conflictingSettingsRepositoryProvider);
  }

  public static SetIsHighContrastEnabledUseCase newInstance(
      ConflictingSettingsRepository conflictingSettingsRepository) {
    return new SetIsHighContrastEnabledUseCase(conflictingSettingsRepository);
  }

  @Override
  public SetIsHighContrastEnabledUseCase get() {
    // A new use case is made per call. Whether the repository is shared across calls depends only
    // on what the provider returns.
    return newInstance((ConflictingSettingsRepository) conflictingSettingsRepositoryProvider.get());
  }
}
