/*
 * Dagger Factory for ChallengeDetailViewModel that stores two Providers. On each get it fetches a
 * GetChallengeDetailUseCase and a LikeChallengePhotoUseCase and passes them to newInstance, so
 * every call yields a fresh view model.
 */
package galnenor.challenge.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.challenge.domain.GetChallengeDetailUseCase;
import galnenor.challenge.domain.LikeChallengePhotoUseCase;

public final class ChallengeDetailViewModel_Factory implements Factory {
  private final Provider getChallengeUseCaseProvider;

  private final Provider likeChallengePhotoUseCaseProvider;

  private ChallengeDetailViewModel_Factory(
      Provider getChallengeUseCaseProvider,
      Provider likeChallengePhotoUseCaseProvider) {
    this.getChallengeUseCaseProvider = getChallengeUseCaseProvider;
    this.likeChallengePhotoUseCaseProvider = likeChallengePhotoUseCaseProvider;
  }

  @Override
  public ChallengeDetailViewModel get() {
    // The two provider calls follow the constructor's parameter order. Swapping the providers
    // passed to create would make these casts throw ClassCastException.
    return newInstance((GetChallengeDetailUseCase) getChallengeUseCaseProvider.get(), (LikeChallengePhotoUseCase) likeChallengePhotoUseCaseProvider.get());
  }

  public static ChallengeDetailViewModel_Factory create(
      Provider getChallengeUseCaseProvider,
      Provider likeChallengePhotoUseCaseProvider) {
    return new ChallengeDetailViewModel_Factory(getChallengeUseCaseProvider, likeChallengePhotoUseCaseProvider);
  }

  public static ChallengeDetailViewModel newInstance(
      GetChallengeDetailUseCase getChallengeUseCase,
      LikeChallengePhotoUseCase likeChallengePhotoUseCase) {
    return new ChallengeDetailViewModel(getChallengeUseCase, likeChallengePhotoUseCase);
  }
}
