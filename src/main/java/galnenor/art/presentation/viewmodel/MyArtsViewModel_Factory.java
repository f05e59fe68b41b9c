package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetArtUpdateUseCase;
import galnenor.art.domain.GetMyArtsUseCase;
import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyArtsViewModel_Factory implements an1 {
  private final an1 getMyArtsUseCaseProvider;

  private final an1 artUpdateUseCaseProvider;

  private final an1 adListViewModelDelegateProvider;

  private final an1 getFeatureConfigsUseCaseProvider;

  private final an1 getTalarImageUseCaseProvider;

  private final an1 artDeleteRepositoryProvider;

  private MyArtsViewModel_Factory(an1 getMyArtsUseCaseProvider,
      an1 artUpdateUseCaseProvider,
      an1 adListViewModelDelegateProvider,
      an1 getFeatureConfigsUseCaseProvider,
      an1 getTalarImageUseCaseProvider,
      an1 artDeleteRepositoryProvider) {
    this.getMyArtsUseCaseProvider = getMyArtsUseCaseProvider;
    this.artUpdateUseCaseProvider = artUpdateUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
  }

  @Override
  public MyArtsViewModel get() {
    // Casts to GetArtUpdateUseCase and ArtAdListViewModelDelegate, not the talar types.
    // GetMyArtsUseCase comes from galnenor.art.domain. A provider of any other type throws
    // ClassCastException here.
    return newInstance((GetMyArtsUseCase) getMyArtsUseCaseProvider.get(), (GetArtUpdateUseCase) artUpdateUseCaseProvider.get(), (ArtAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get());
  }

  // Here the image use case comes before the delete repository, unlike the talar factories. All
  // parameters share one type, so a swap compiles and only fails in get().
  public static MyArtsViewModel_Factory create(an1 getMyArtsUseCaseProvider,
      an1 artUpdateUseCaseProvider,
      an1 adListViewModelDelegateProvider,
      an1 getFeatureConfigsUseCaseProvider,
      an1 getTalarImageUseCaseProvider,
      an1 artDeleteRepositoryProvider) {
    return new MyArtsViewModel_Factory(getMyArtsUseCaseProvider, artUpdateUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, getTalarImageUseCaseProvider, artDeleteRepositoryProvider);
  }

  // Builds the ViewModel directly from resolved dependencies.
  public static MyArtsViewModel newInstance(GetMyArtsUseCase getMyArtsUseCase,
      GetArtUpdateUseCase artUpdateUseCase, ArtAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase, GetTalarImageUseCase getTalarImageUseCase,
      InMemoryArtDeleteRepository artDeleteRepository) {
    return new MyArtsViewModel(getMyArtsUseCase, artUpdateUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, getTalarImageUseCase, artDeleteRepository);
  }
}
