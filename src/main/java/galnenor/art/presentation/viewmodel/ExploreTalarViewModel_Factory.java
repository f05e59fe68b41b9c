/*
 * Builds ExploreTalarViewModel instances from six injected providers. create stores the providers
 * once, and each get() pulls one value from every provider, casts it to the matching parameter
 * type and hands all six to newInstance, which calls the view model constructor. The providers are
 * raw, so the compiler cannot check that each one supplies the right type. A mismatch only shows
 * up as a ClassCastException inside get().
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
public final class ExploreTalarViewModel_Factory implements Factory {
  // Supplies the ExploreTalarUseCase. All six provider fields are set once in the constructor and
  // never reassigned.
  private final Provider exploreTalarUseCaseProvider;

  private final Provider adListViewModelDelegateProvider;

  private final Provider getFeatureConfigsUseCaseProvider;

  private final Provider artUpdateUseCaseProvider;

  private final Provider artDeleteRepositoryProvider;

  private final Provider getTalarImageUseCaseProvider;

  // Private, so instances come only from create. The parameter order here, in create and in
  // newInstance must stay aligned, because arguments are matched by position, not by type.
  private ExploreTalarViewModel_Factory(
      Provider exploreTalarUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider,
      Provider getTalarImageUseCaseProvider) {
    this.exploreTalarUseCaseProvider = exploreTalarUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
    this.artUpdateUseCaseProvider = artUpdateUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
  }

  @Override
  public ExploreTalarViewModel get() {
    // Calls the providers left to right in constructor order, once per get(), and builds a new
    // view model each time. Whether the dependencies themselves are shared depends on the
    // providers.
    return newInstance((ExploreTalarUseCase) exploreTalarUseCaseProvider.get(), (TalarArtAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (GetTalarArtUpdateUseCase) artUpdateUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get());
  }

  public static ExploreTalarViewModel_Factory create(
      Provider exploreTalarUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider,
      Provider getTalarImageUseCaseProvider) {
    return new ExploreTalarViewModel_Factory(exploreTalarUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, artUpdateUseCaseProvider, artDeleteRepositoryProvider, getTalarImageUseCaseProvider);
  }

  // Static, so a caller holding ready-made dependencies can build the view model without any
  // provider.
  public static ExploreTalarViewModel newInstance(ExploreTalarUseCase exploreTalarUseCase,
      TalarArtAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase, GetTalarArtUpdateUseCase artUpdateUseCase,
      InMemoryArtDeleteRepository artDeleteRepository, GetTalarImageUseCase getTalarImageUseCase) {
    return new ExploreTalarViewModel(exploreTalarUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, artUpdateUseCase, artDeleteRepository, getTalarImageUseCase);
  }
}
