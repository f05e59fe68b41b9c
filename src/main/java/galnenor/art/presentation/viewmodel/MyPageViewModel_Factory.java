/*
 * Builds MyPageViewModel instances from nine injected providers, the largest set among these
 * factories. create stores them, and every get() reads each provider once, casts the value and
 * passes all nine to newInstance, which calls the constructor. Besides the talar update, image and
 * delete dependencies, it needs the page, arts, follow and unfollow use cases. Its ad-list
 * delegate is a TalarPostAdListViewModelDelegate.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetTalarArtUpdateUseCase;
import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.art.domain.usecase.FollowUserUseCase;
import galnenor.art.domain.usecase.GetMyArtsUseCase;
import galnenor.art.domain.usecase.GetMyPageUseCase;
import galnenor.art.domain.usecase.UnfollowUserUseCase;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPageViewModel_Factory implements Factory {
  // All nine provider fields are final and set once. Here the update use case comes first, unlike
  // in the other factories.
  private final Provider artUpdateUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider getFeatureConfigsUseCaseProvider;

  private final Provider artDeleteRepositoryProvider;

  private final Provider getTalarImageUseCaseProvider;

  private final Provider getMyPageUseCaseProvider;

  private final Provider getMyArtsUseCaseProvider;

  private final Provider followUserUseCaseProvider;

  private final Provider unfollowUserUseCaseProvider;

  // Parameters match by position only, so this constructor, create, get() and newInstance must
  // list the nine dependencies in one order. Raw providers let a swap compile and then fail later
  // with a ClassCastException.
  private MyPageViewModel_Factory(Provider artUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider artDeleteRepositoryProvider,
      Provider getTalarImageUseCaseProvider,
      Provider getMyPageUseCaseProvider,
      Provider getMyArtsUseCaseProvider,
      Provider followUserUseCaseProvider,
      Provider unfollowUserUseCaseProvider) {
    this.artUpdateUseCaseProvider = artUpdateUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
    this.getMyPageUseCaseProvider = getMyPageUseCaseProvider;
    this.getMyArtsUseCaseProvider = getMyArtsUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
  }

  @Override
  public MyPageViewModel get() {
    // The GetMyArtsUseCase cast targets galnenor.art.domain.usecase, per this file's import, so
    // the provider must supply that class and not one of the same name elsewhere. Each call
    // returns a new view model.
    return newInstance((GetTalarArtUpdateUseCase) artUpdateUseCaseProvider.get(), (TalarPostAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get(), (GetMyPageUseCase) getMyPageUseCaseProvider.get(), (GetMyArtsUseCase) getMyArtsUseCaseProvider.get(), (FollowUserUseCase) followUserUseCaseProvider.get(), (UnfollowUserUseCase) unfollowUserUseCaseProvider.get());
  }

  // Creates a new factory on every call, holding the nine providers in the order given.
  public static MyPageViewModel_Factory create(
      Provider artUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider artDeleteRepositoryProvider,
      Provider getTalarImageUseCaseProvider,
      Provider getMyPageUseCaseProvider,
      Provider getMyArtsUseCaseProvider,
      Provider followUserUseCaseProvider,
      Provider unfollowUserUseCaseProvider) {
    return new MyPageViewModel_Factory(artUpdateUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, artDeleteRepositoryProvider, getTalarImageUseCaseProvider, getMyPageUseCaseProvider, getMyArtsUseCaseProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider);
  }

  // Static, so a caller with all nine dependencies can build the view model without providers. It
  // adds no checks, so null arguments go straight to the MyPageViewModel constructor.
  public static MyPageViewModel newInstance(GetTalarArtUpdateUseCase artUpdateUseCase,
      TalarPostAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase,
      InMemoryArtDeleteRepository artDeleteRepository, GetTalarImageUseCase getTalarImageUseCase,
      GetMyPageUseCase getMyPageUseCase, GetMyArtsUseCase getMyArtsUseCase,
      FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserUseCase) {
    return new MyPageViewModel(artUpdateUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, artDeleteRepository, getTalarImageUseCase, getMyPageUseCase, getMyArtsUseCase, followUserUseCase, unfollowUserUseCase);
  }
}
