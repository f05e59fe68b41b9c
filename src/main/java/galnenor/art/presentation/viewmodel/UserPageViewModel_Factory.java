/*
 * Builds UserPageViewModel instances from nine injected providers. create stores the providers in
 * a new factory; each get() then pulls one value from every provider, casts it to the
 * constructor's parameter type and passes them all to newInstance, which calls the view model
 * constructor. The providers are raw and share one type, so only their positions across the
 * constructor, create, get and newInstance pair each provider with its parameter.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetTalarArtUpdateUseCase;
import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.art.domain.usecase.FollowUserUseCase;
import galnenor.art.domain.usecase.GetUserArtsUseCase;
import galnenor.art.domain.usecase.GetUserPageUseCase;
import galnenor.art.domain.usecase.UnfollowUserUseCase;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

/**
 * Raw Provider and Factory types turn every provided value into an Object, so the warnings the
 * casts in get() raise are silenced once for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserPageViewModel_Factory implements Factory {
  // Field order mirrors the constructor and the argument order of newInstance; swapping two of
  // them would still compile, but get() would then fail with ClassCastException.
  private final Provider artUpdateUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider getFeatureConfigsUseCaseProvider;

  private final Provider artDeleteRepositoryProvider;

  private final Provider getTalarImageUseCaseProvider;

  // Feeds the GetUserPageUseCase argument of newInstance, and getMyArtsUseCaseProvider below feeds
  // GetUserArtsUseCase; the pairing is by position, not by name.
  private final Provider getMyPageUseCaseProvider;

  private final Provider getMyArtsUseCaseProvider;

  private final Provider followUserUseCaseProvider;

  private final Provider unfollowUserUseCaseProvider;

  // Private, so instances come only from create; it only stores the references and calls no
  // provider, so no dependency is built until get() runs.
  private UserPageViewModel_Factory(Provider artUpdateUseCaseProvider,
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
  public UserPageViewModel get() {
    // Each call asks every provider once, in the left-to-right order Java uses for arguments, and
    // returns a new view model; a provider yielding the wrong type throws ClassCastException at
    // its cast, before the constructor runs.
    return newInstance((GetTalarArtUpdateUseCase) artUpdateUseCaseProvider.get(), (TalarPostAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get(), (GetUserPageUseCase) getMyPageUseCaseProvider.get(), (GetUserArtsUseCase) getMyArtsUseCaseProvider.get(), (FollowUserUseCase) followUserUseCaseProvider.get(), (UnfollowUserUseCase) unfollowUserUseCaseProvider.get());
  }

  public static UserPageViewModel_Factory create(
      Provider artUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider artDeleteRepositoryProvider,
      Provider getTalarImageUseCaseProvider,
      Provider getMyPageUseCaseProvider,
      Provider getMyArtsUseCaseProvider,
      Provider followUserUseCaseProvider,
      Provider unfollowUserUseCaseProvider) {
    return new UserPageViewModel_Factory(artUpdateUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, artDeleteRepositoryProvider, getTalarImageUseCaseProvider, getMyPageUseCaseProvider, getMyArtsUseCaseProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider);
  }

  // Takes dependencies that are already built, so a caller that holds them can construct the view
  // model without any providers.
  public static UserPageViewModel newInstance(GetTalarArtUpdateUseCase artUpdateUseCase,
      TalarPostAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase,
      InMemoryArtDeleteRepository artDeleteRepository, GetTalarImageUseCase getTalarImageUseCase,
      GetUserPageUseCase getUserPageUseCase, GetUserArtsUseCase getUserArtsUseCase,
      FollowUserUseCase followUserUseCase, UnfollowUserUseCase unfollowUserUseCase) {
    return new UserPageViewModel(artUpdateUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, artDeleteRepository, getTalarImageUseCase, getUserPageUseCase, getUserArtsUseCase, followUserUseCase, unfollowUserUseCase);
  }
}
