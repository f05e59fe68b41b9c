package galnenor.design.ui.viewmodels;

import ir.tapsell.plus.an1;

import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase;
import galnenor.design.domain.usecase.GetLatestUnsavedProjectUseCase;
import galnenor.domain.repository.SubscriptionPromotionRepository;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.AppUpdateUseCase;
import galnenor.domain.usecase.GetConflictingSettingsUseCase;

/**
 * Holds six providers and resolves none of them until get() runs. Each get() builds a fresh
 * InformCardViewModel.
 */
public final class InformCardViewModel_Factory implements an1 {
  private final an1 getLatestUnsavedProjectUseCaseProvider;

  private final an1 getConflictingSettingsUseCaseProvider;

  private final an1 getAppUpdateUseCaseProvider;

  private final an1 isMovingDirectoryEnabledUseCaseProvider;

  private final an1 subscriptionPromotionRepositoryProvider;

  private final an1 localStorageProvider;

  /**
   * Private, so instances come only through create().
   */
  private InformCardViewModel_Factory(
      an1 getLatestUnsavedProjectUseCaseProvider,
      an1 getConflictingSettingsUseCaseProvider,
      an1 getAppUpdateUseCaseProvider,
      an1 isMovingDirectoryEnabledUseCaseProvider,
      an1 subscriptionPromotionRepositoryProvider,
      an1 localStorageProvider) {
    this.getLatestUnsavedProjectUseCaseProvider = getLatestUnsavedProjectUseCaseProvider;
    this.getConflictingSettingsUseCaseProvider = getConflictingSettingsUseCaseProvider;
    this.getAppUpdateUseCaseProvider = getAppUpdateUseCaseProvider;
    this.isMovingDirectoryEnabledUseCaseProvider = isMovingDirectoryEnabledUseCaseProvider;
    this.subscriptionPromotionRepositoryProvider = subscriptionPromotionRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public InformCardViewModel get() {
    // Each provider is queried once per call, in constructor order.
    // isMovingDirectoryEnabledUseCaseProvider must yield a SetIsMovingDirectoryEnabledUseCase, and
    // getAppUpdateUseCaseProvider an AppUpdateUseCase. Otherwise the cast throws
    // ClassCastException.
    return newInstance((GetLatestUnsavedProjectUseCase) getLatestUnsavedProjectUseCaseProvider.get(), (GetConflictingSettingsUseCase) getConflictingSettingsUseCaseProvider.get(), (AppUpdateUseCase) getAppUpdateUseCaseProvider.get(), (SetIsMovingDirectoryEnabledUseCase) isMovingDirectoryEnabledUseCaseProvider.get(), (SubscriptionPromotionRepository) subscriptionPromotionRepositoryProvider.get(), (LocalStorage) localStorageProvider.get());
  }

  /**
   * All six parameters share the static type an1. Swapping two still compiles, and only fails at a
   * cast inside get().
   */
  public static InformCardViewModel_Factory create(
      an1 getLatestUnsavedProjectUseCaseProvider,
      an1 getConflictingSettingsUseCaseProvider,
      an1 getAppUpdateUseCaseProvider,
      an1 isMovingDirectoryEnabledUseCaseProvider,
      an1 subscriptionPromotionRepositoryProvider,
      an1 localStorageProvider) {
    return new InformCardViewModel_Factory(getLatestUnsavedProjectUseCaseProvider, getConflictingSettingsUseCaseProvider, getAppUpdateUseCaseProvider, isMovingDirectoryEnabledUseCaseProvider, subscriptionPromotionRepositoryProvider, localStorageProvider);
  }

  /**
   * Skips the providers, for callers that already hold every dependency. The argument order
   * mirrors the InformCardViewModel constructor.
   */
  public static InformCardViewModel newInstance(
      GetLatestUnsavedProjectUseCase getLatestUnsavedProjectUseCase,
      GetConflictingSettingsUseCase getConflictingSettingsUseCase, AppUpdateUseCase appUpdateUseCase,
      SetIsMovingDirectoryEnabledUseCase isMovingDirectoryEnabledUseCase,
      SubscriptionPromotionRepository subscriptionPromotionRepository, LocalStorage localStorage) {
    return new InformCardViewModel(getLatestUnsavedProjectUseCase, getConflictingSettingsUseCase, appUpdateUseCase, isMovingDirectoryEnabledUseCase, subscriptionPromotionRepository, localStorage);
  }
}
