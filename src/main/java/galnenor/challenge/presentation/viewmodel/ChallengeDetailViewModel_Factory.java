package galnenor.challenge.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.challenge.domain.GetChallengeDetailUseCase;
import galnenor.challenge.domain.LikeChallengePhotoUseCase;

/**
 * Builds a ChallengeDetailViewModel. Each get asks both providers again, so no instance is kept
 * here.
 */
public final class ChallengeDetailViewModel_Factory implements an1 {
  private final an1 getChallengeUseCaseProvider;

  private final an1 likeChallengePhotoUseCaseProvider;

  private ChallengeDetailViewModel_Factory(
      an1 getChallengeUseCaseProvider,
      an1 likeChallengePhotoUseCaseProvider) {
    this.getChallengeUseCaseProvider = getChallengeUseCaseProvider;
    this.likeChallengePhotoUseCaseProvider = likeChallengePhotoUseCaseProvider;
  }

  @Override
  public ChallengeDetailViewModel get() {
    // The argument order must match the constructor: the detail use case first, then the like use
    // case. A provider of the wrong type fails the cast.
    return newInstance((GetChallengeDetailUseCase) getChallengeUseCaseProvider.get(), (LikeChallengePhotoUseCase) likeChallengePhotoUseCaseProvider.get());
  }

  public static ChallengeDetailViewModel_Factory create(
      an1 getChallengeUseCaseProvider,
      an1 likeChallengePhotoUseCaseProvider) {
    return new ChallengeDetailViewModel_Factory(getChallengeUseCaseProvider, likeChallengePhotoUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without the
   * providers.
   */
  public static ChallengeDetailViewModel newInstance(
      GetChallengeDetailUseCase getChallengeUseCase,
      LikeChallengePhotoUseCase likeChallengePhotoUseCase) {
    return new ChallengeDetailViewModel(getChallengeUseCase, likeChallengePhotoUseCase);
  }
}
