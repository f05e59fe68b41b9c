package galnenor.challenge.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.challenge.domain.GetChallengesUseCase;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.UpdatesBadgeDataStore;

/**
 * Builds a ChallengeViewModel from four providers and asks each one again on every get call.
 */
public final class ChallengeViewModel_Factory implements an1 {
  private final an1 getChallengesUseCaseProvider;

  private final an1 localStorageProvider;

  private final an1 updatesBadgeDataStoreProvider;

  private final an1 adListViewModelDelegateProvider;

  private ChallengeViewModel_Factory(
      an1 getChallengesUseCaseProvider,
      an1 localStorageProvider,
      an1 updatesBadgeDataStoreProvider,
      an1 adListViewModelDelegateProvider) {
    this.getChallengesUseCaseProvider = getChallengesUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.updatesBadgeDataStoreProvider = updatesBadgeDataStoreProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
  }

  @Override
  public ChallengeViewModel get() {
    // The argument order must match the constructor. A provider that yields a different type fails
    // its cast with ClassCastException.
    return newInstance((GetChallengesUseCase) getChallengesUseCaseProvider.get(), (LocalStorage) localStorageProvider.get(), (UpdatesBadgeDataStore) updatesBadgeDataStoreProvider.get(), (ChallengeAdListViewModelDelegate) adListViewModelDelegateProvider.get());
  }

  public static ChallengeViewModel_Factory create(
      an1 getChallengesUseCaseProvider,
      an1 localStorageProvider,
      an1 updatesBadgeDataStoreProvider,
      an1 adListViewModelDelegateProvider) {
    return new ChallengeViewModel_Factory(getChallengesUseCaseProvider, localStorageProvider, updatesBadgeDataStoreProvider, adListViewModelDelegateProvider);
  }

  /**
   * Builds the view model directly for callers that already hold the four dependencies.
   */
  public static ChallengeViewModel newInstance(GetChallengesUseCase getChallengesUseCase,
      LocalStorage localStorage, UpdatesBadgeDataStore updatesBadgeDataStore,
      ChallengeAdListViewModelDelegate adListViewModelDelegate) {
    return new ChallengeViewModel(getChallengesUseCase, localStorage, updatesBadgeDataStore, adListViewModelDelegate);
  }
}
