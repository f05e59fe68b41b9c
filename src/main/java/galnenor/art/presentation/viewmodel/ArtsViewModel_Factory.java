/*
 * Wires ArtsViewModel from six providers: the art list and update use cases, the ad list delegate,
 * feature configs, the talar image use case and the in-memory delete repository. create keeps the
 * providers, and get resolves and casts each in constructor order. newInstance builds the view
 * model from resolved values. Because the ad list delegate also arrives through a provider, it is
 * obtained only when get runs.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetArtUpdateUseCase;
import galnenor.art.domain.GetArtsUseCase;
import galnenor.art.domain.GetTalarImageUseCase;
import galnenor.domain.usecase.GetFeatureConfigsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtsViewModel_Factory implements Factory {
  private final Provider getArtsUseCaseProvider;

  // Despite the shorter name, this holds the GetArtUpdateUseCase provider, as the matching cast in
  // get shows.
  private final Provider artUpdateUseCaseProvider;

  // Supplies the ArtAdListViewModelDelegate that the view model receives as its third constructor
  // argument.
  private final Provider adListViewModelDelegateProvider;

  private final Provider getFeatureConfigsUseCaseProvider;

  private final Provider getTalarImageUseCaseProvider;

  // Cast in get to the concrete InMemoryArtDeleteRepository class, so the bound object must be
  // that class or a subclass of it.
  private final Provider artDeleteRepositoryProvider;

  private ArtsViewModel_Factory(Provider getArtsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider getTalarImageUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    this.getArtsUseCaseProvider = getArtsUseCaseProvider;
    this.artUpdateUseCaseProvider = artUpdateUseCaseProvider;
    this.adListViewModelDelegateProvider = adListViewModelDelegateProvider;
    this.getFeatureConfigsUseCaseProvider = getFeatureConfigsUseCaseProvider;
    this.getTalarImageUseCaseProvider = getTalarImageUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
  }

  @Override
  public ArtsViewModel get() {
    // Arguments resolve left to right, so if one provider throws, the providers after it in the
    // list are not asked during that call.
    return newInstance((GetArtsUseCase) getArtsUseCaseProvider.get(), (GetArtUpdateUseCase) artUpdateUseCaseProvider.get(), (ArtAdListViewModelDelegate) adListViewModelDelegateProvider.get(), (GetFeatureConfigsUseCase) getFeatureConfigsUseCaseProvider.get(), (GetTalarImageUseCase) getTalarImageUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get());
  }

  // All six parameters are raw Provider, so a mix-up in their order compiles. It surfaces only as a
  // ClassCastException when get() runs.
  public static ArtsViewModel_Factory create(
      Provider getArtsUseCaseProvider,
      Provider artUpdateUseCaseProvider,
      Provider adListViewModelDelegateProvider,
      Provider getFeatureConfigsUseCaseProvider,
      Provider getTalarImageUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    return new ArtsViewModel_Factory(getArtsUseCaseProvider, artUpdateUseCaseProvider, adListViewModelDelegateProvider, getFeatureConfigsUseCaseProvider, getTalarImageUseCaseProvider, artDeleteRepositoryProvider);
  }

  // Takes ready instances in the constructor's exact order, so callers can bypass the providers
  // entirely.
  public static ArtsViewModel newInstance(GetArtsUseCase getArtsUseCase,
      GetArtUpdateUseCase artUpdateUseCase, ArtAdListViewModelDelegate adListViewModelDelegate,
      GetFeatureConfigsUseCase getFeatureConfigsUseCase, GetTalarImageUseCase getTalarImageUseCase,
      InMemoryArtDeleteRepository artDeleteRepository) {
    return new ArtsViewModel(getArtsUseCase, artUpdateUseCase, adListViewModelDelegate, getFeatureConfigsUseCase, getTalarImageUseCase, artDeleteRepository);
  }
}
