/*
 * Assembles an InformCardViewModel from six dependencies, each pulled from its own provider. The
 * providers are stored once, in the order create receives them. get asks each provider once in
 * that order, casts each value to the type newInstance expects, and builds the view model. Nothing
 * is cached here, so every get constructs a separate view model and repeats all six lookups.
 */
package galnenor.design.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase;
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase;
import galnenor.domain.repository.SubscriptionPromotionRepository;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.AppUpdateUseCase;
import galnenor.domain.usecase.GetConflictingSettingsUseCase;

public final class InformCardViewModel_Factory implements Factory {
  private final Provider getLatestUnsavedProjectUseCaseProvider;

  private final Provider getConflictingSettingsUseCaseProvider;

  /**
   * Must yield an AppUpdateUseCase, because get casts this provider's value to that type.
   */
  private final Provider getAppUpdateUseCaseProvider;

  /**
   * Must yield a SetIsMovingDirectoryEnabledUseCase, because get casts this provider's value to
   * that type.
   */
  private final Provider isMovingDirectoryEnabledUseCaseProvider;

  private final Provider subscriptionPromotionRepositoryProvider;

  private final Provider localStorageProvider;

  private InformCardViewModel_Factory(
      Provider getLatestUnsavedProjectUseCaseProvider,
      Provider getConflictingSettingsUseCaseProvider,
      Provider getAppUpdateUseCaseProvider,
      Provider isMovingDirectoryEnabledUseCaseProvider,
      Provider subscriptionPromotionRepositoryProvider,
      Provider localStorageProvider) {
    // The fields are final and assigned only here, so the same six providers serve every later
    // get.
    this.getLatestUnsavedProjectUseCaseProvider = getLatestUnsavedProjectUseCaseProvider;
    this.getConflictingSettingsUseCaseProvider = getConflictingSettingsUseCaseProvider;
    this.getAppUpdateUseCaseProvider = getAppUpdateUseCaseProvider;
    this.isMovingDirectoryEnabledUseCaseProvider = isMovingDirectoryEnabledUseCaseProvider;
    this.subscriptionPromotionRepositoryProvider = subscriptionPromotionRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public InformCardViewModel get() {
    // Lookups run left to right, so a provider that throws stops the later providers from being
    // asked. A value of the wrong type fails its cast with ClassCastException. A null passes the
    // cast and reaches the constructor unchanged.
    return newInstance((GetLatestUnsavedProjectUseCase) getLatestUnsavedProjectUseCaseProvider.get(), (GetConflictingSettingsUseCase) getConflictingSettingsUseCaseProvider.get(), (AppUpdateUseCase) getAppUpdateUseCaseProvider.get(), (SetIsMovingDirectoryEnabledUseCase) isMovingDirectoryEnabledUseCaseProvider.get(), (SubscriptionPromotionRepository) subscriptionPromotionRepositoryProvider.get(), (LocalStorage) localStorageProvider.get());
  }

  /**
   * All six parameters share the static type Provider. Swapping two still compiles, and only fails
   * at a
   * cast inside get().
   */
  public static InformCardViewModel_Factory create(
      Provider getLatestUnsavedProjectUseCaseProvider,
      Provider getConflictingSettingsUseCaseProvider,
      Provider getAppUpdateUseCaseProvider,
      Provider isMovingDirectoryEnabledUseCaseProvider,
      Provider subscriptionPromotionRepositoryProvider,
      Provider localStorageProvider) {
    return new InformCardViewModel_Factory(getLatestUnsavedProjectUseCaseProvider, getConflictingSettingsUseCaseProvider, getAppUpdateUseCaseProvider, isMovingDirectoryEnabledUseCaseProvider, subscriptionPromotionRepositoryProvider, localStorageProvider);
  }

  /**
   * Takes the six dependencies already typed, so a mismatch is caught at compile time rather than
   * in get.
   */
  public static InformCardViewModel newInstance(
      GetLatestUnsavedProjectUseCase getLatestUnsavedProjectUseCase,
      GetConflictingSettingsUseCase getConflictingSettingsUseCase, AppUpdateUseCase appUpdateUseCase,
      SetIsMovingDirectoryEnabledUseCase isMovingDirectoryEnabledUseCase,
      SubscriptionPromotionRepository subscriptionPromotionRepository, LocalStorage localStorage) {
    return new InformCardViewModel(getLatestUnsavedProjectUseCase, getConflictingSettingsUseCase, appUpdateUseCase, isMovingDirectoryEnabledUseCase, subscriptionPromotionRepository, localStorage);
  }
}
