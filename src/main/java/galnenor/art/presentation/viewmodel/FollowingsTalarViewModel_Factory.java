/*
 * Builds FollowingsTalarViewModel instances from six injected providers, with the same dependency
 * set as the explore factory except that the first is a FollowingsPostsTalarUseCase. create keeps
 * the providers, and each get() reads every provider once, casts the results and passes them to
 * newInstance, which calls the constructor. Because the providers are raw, a provider of the wrong
 * type is only caught at runtime, as a ClassCastException.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetTalarArtUpdateUseCase;
import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.art.domain.usecase.FollowingsPostsTalarUseCase;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowingsTalarViewModel_Factory implements Factory {
  // Set once by the constructor, like the other five provider fields, and never reassigned.
  private final Provider followingsPostsTalarUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider getFeatureConfigsUseCaseProvider;

  private final Provider artUpdateUseCaseProvider;

  private final Provider artDeleteRepositoryProvider;

  private final Provider getTalarImageUseCaseProvider;

  // Only reachable through create. The six parameters are positional, so reordering them here
  // without doing the same in create and newInstance would feed one dependency into another's
  // slot.
  private FollowingsTalarViewModel_Factory(
      Provider followingsPostsTalarUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider,
      Provider getTalarImageUseCaseProvider) {
    this.followingsPostsTalarUseCaseProvider = followingsPostsTalarUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
    this.artUpdateUseCaseProvider = artUpdateUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
  }

  @Override
  public FollowingsTalarViewModel get() {
    // Evaluates the provider calls in argument order and returns a fresh view model on every call.
    // The factory itself caches nothing.
    return newInstance((FollowingsPostsTalarUseCase) followingsPostsTalarUseCaseProvider.get(), (TalarArtAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (GetTalarArtUpdateUseCase) artUpdateUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get());
  }

  public static FollowingsTalarViewModel_Factory create(
      Provider followingsPostsTalarUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider,
      Provider getTalarImageUseCaseProvider) {
    return new FollowingsTalarViewModel_Factory(followingsPostsTalarUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, artUpdateUseCaseProvider, artDeleteRepositoryProvider, getTalarImageUseCaseProvider);
  }

  // Static, so code that already holds all six dependencies can build the view model without any
  // provider.
  public static FollowingsTalarViewModel newInstance(
      FollowingsPostsTalarUseCase followingsPostsTalarUseCase,
      TalarArtAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase, GetTalarArtUpdateUseCase artUpdateUseCase,
      InMemoryArtDeleteRepository artDeleteRepository, GetTalarImageUseCase getTalarImageUseCase) {
    return new FollowingsTalarViewModel(followingsPostsTalarUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, artUpdateUseCase, artDeleteRepository, getTalarImageUseCase);
  }
}
