package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetTalarArtUpdateUseCase;
import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.art.domain.usecase.ExploreTalarUseCase;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExploreTalarViewModel_Factory implements an1 {
  private final an1 exploreTalarUseCaseProvider;

  private final an1 adListViewModelDelegateProvider;

  private final an1 getFeatureConfigsUseCaseProvider;

  private final an1 artUpdateUseCaseProvider;

  private final an1 artDeleteRepositoryProvider;

  private final an1 getTalarImageUseCaseProvider;

  private ExploreTalarViewModel_Factory(
      an1 exploreTalarUseCaseProvider,
      an1 adListViewModelDelegateProvider,
      an1 getFeatureConfigsUseCaseProvider,
      an1 artUpdateUseCaseProvider,
      an1 artDeleteRepositoryProvider,
      an1 getTalarImageUseCaseProvider) {
    this.exploreTalarUseCaseProvider = exploreTalarUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
    this.artUpdateUseCaseProvider = artUpdateUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
  }

  @Override
  public ExploreTalarViewModel get() {
    // Each result is cast to its parameter type. A provider of another type throws
    // ClassCastException on this call, not when the factory is built.
    return newInstance((ExploreTalarUseCase) exploreTalarUseCaseProvider.get(), (TalarArtAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (GetTalarArtUpdateUseCase) artUpdateUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get());
  }

  // The constructor is private, so this is the only way to get a factory. All parameters share one
  // type, so a swapped pair still compiles and fails later in get().
  public static ExploreTalarViewModel_Factory create(
      an1 exploreTalarUseCaseProvider,
      an1 adListViewModelDelegateProvider,
      an1 getFeatureConfigsUseCaseProvider,
      an1 artUpdateUseCaseProvider,
      an1 artDeleteRepositoryProvider,
      an1 getTalarImageUseCaseProvider) {
    return new ExploreTalarViewModel_Factory(exploreTalarUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, artUpdateUseCaseProvider, artDeleteRepositoryProvider, getTalarImageUseCaseProvider);
  }

  // Builds the ViewModel straight from resolved dependencies, without the providers.
  public static ExploreTalarViewModel newInstance(ExploreTalarUseCase exploreTalarUseCase,
      TalarArtAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase, GetTalarArtUpdateUseCase artUpdateUseCase,
      InMemoryArtDeleteRepository artDeleteRepository, GetTalarImageUseCase getTalarImageUseCase) {
    return new ExploreTalarViewModel(exploreTalarUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, artUpdateUseCase, artDeleteRepository, getTalarImageUseCase);
  }
}
