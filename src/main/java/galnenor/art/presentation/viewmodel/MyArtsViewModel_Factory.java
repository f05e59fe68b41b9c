/*
 * Builds MyArtsViewModel instances from six injected providers. The constructor keeps the
 * providers, and each get() draws one value from each, casts it and forwards all six to
 * newInstance, which invokes the MyArtsViewModel constructor. Unlike in the explore and followings
 * factories, the argument order puts the update use case second and the image use case before the
 * delete repository.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
public final class MyArtsViewModel_Factory implements Factory {
  // Each provider field is assigned once in the constructor and read on every get() call.
  private final Provider getMyArtsUseCaseProvider;

  private final Provider artUpdateUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider getFeatureConfigsUseCaseProvider;

  private final Provider getTalarImageUseCaseProvider;

  private final Provider artDeleteRepositoryProvider;

  // Positional parameters: create, this constructor and the reads in get() must keep the same
  // order, since raw providers give the compiler no type to check a swap against.
  private MyArtsViewModel_Factory(Provider getMyArtsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider getTalarImageUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    this.getMyArtsUseCaseProvider = getMyArtsUseCaseProvider;
    this.artUpdateUseCaseProvider = artUpdateUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
  }

  // Each call yields a new MyArtsViewModel. The providers decide whether its dependencies are new
  // or shared.
  @Override
  public MyArtsViewModel get() {
    // Casts to GetArtUpdateUseCase and ArtAdListViewModelDelegate, not the talar types.
    // GetMyArtsUseCase comes from galnenor.art.domain. A provider of any other type throws
    // ClassCastException here.
    return newInstance((GetMyArtsUseCase) getMyArtsUseCaseProvider.get(), (GetArtUpdateUseCase) artUpdateUseCaseProvider.get(), (ArtAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get());
  }

  // Returns a new factory on every call, so no factory instance is shared between callers.
  public static MyArtsViewModel_Factory create(Provider getMyArtsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider getTalarImageUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    return new MyArtsViewModel_Factory(getMyArtsUseCaseProvider, artUpdateUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, getTalarImageUseCaseProvider, artDeleteRepositoryProvider);
  }

  // Static, so a caller with all six dependencies in hand can construct the view model without
  // providers.
  public static MyArtsViewModel newInstance(GetMyArtsUseCase getMyArtsUseCase,
      GetArtUpdateUseCase artUpdateUseCase, ArtAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase, GetTalarImageUseCase getTalarImageUseCase,
      InMemoryArtDeleteRepository artDeleteRepository) {
    return new MyArtsViewModel(getMyArtsUseCase, artUpdateUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, getTalarImageUseCase, artDeleteRepository);
  }
}
