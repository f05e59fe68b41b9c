/*
 * Dagger Factory for ChallengeViewModel that stores four Providers. On each get it fetches a
 * GetChallengesUseCase, a LocalStorage, an UpdatesBadgeDataStore and a
 * ChallengeAdListViewModelDelegate, then builds a new view model through newInstance. Nothing is
 * cached, so each get asks every Provider again and yields a distinct view model. Whether those
 * dependencies are shared between view models depends on the Providers themselves.
 */
package galnenor.challenge.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.challenge.domain.GetChallengesUseCase;
import galnenor.domain.storage.LocalStorage;
import galnenor.domain.store.UpdatesBadgeDataStore;

public final class ChallengeViewModel_Factory implements Factory {
  private final Provider getChallengesUseCaseProvider;

  private final Provider localStorageProvider;

  private final Provider updatesBadgeDataStoreProvider;

  private final Provider adListViewModelDelegateProvider;

  private ChallengeViewModel_Factory(
      Provider getChallengesUseCaseProvider,
      Provider localStorageProvider,
      Provider updatesBadgeDataStoreProvider,
      Provider adListViewModelDelegateProvider) {
    this.getChallengesUseCaseProvider = getChallengesUseCaseProvider;
    this.localStorageProvider = localStorageProvider;
    this.updatesBadgeDataStoreProvider = updatesBadgeDataStoreProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
  }

  @Override
  public ChallengeViewModel get() {
    // Each argument is cast from a raw Provider. Passing the providers to create in a different
    // order from the constructor parameters would throw ClassCastException here.
    return newInstance((GetChallengesUseCase) getChallengesUseCaseProvider.get(), (LocalStorage) localStorageProvider.get(), (UpdatesBadgeDataStore) updatesBadgeDataStoreProvider.get(), (ChallengeAdListViewModelDelegate) adListViewModelDelegateProvider.get());
  }

  public static ChallengeViewModel_Factory create(
      Provider getChallengesUseCaseProvider,
      Provider localStorageProvider,
      Provider updatesBadgeDataStoreProvider,
      Provider adListViewModelDelegateProvider) {
    return new ChallengeViewModel_Factory(getChallengesUseCaseProvider, localStorageProvider, updatesBadgeDataStoreProvider, adListViewModelDelegateProvider);
  }

  /**
   * Builds the view model straight from the given dependencies with no Provider lookup; get uses
   * it after resolving all four.
   */
  public static ChallengeViewModel newInstance(GetChallengesUseCase getChallengesUseCase,
      LocalStorage localStorage, UpdatesBadgeDataStore updatesBadgeDataStore,
      ChallengeAdListViewModelDelegate adListViewModelDelegate) {
    return new ChallengeViewModel(getChallengesUseCase, localStorage, updatesBadgeDataStore, adListViewModelDelegate);
  }
}
