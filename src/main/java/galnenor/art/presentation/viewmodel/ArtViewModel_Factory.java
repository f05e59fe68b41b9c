/*
 * Assembles ArtViewModel from three providers: two art use cases and the in-memory delete
 * repository. create stores them, and get reads and casts each one in constructor order.
 * newInstance calls the constructor with values that are already resolved.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetArtUpdateUseCase;
import galnenor.art.domain.GetArtUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtViewModel_Factory implements Factory {
  private final Provider getArtUseCaseProvider;

  private final Provider getArtUpdateUseCaseProvider;

  // Typed as raw Provider but cast to the concrete InMemoryArtDeleteRepository in get(). The bound
  // object must be that class or a subclass of it.
  private final Provider artDeleteRepositoryProvider;

  private ArtViewModel_Factory(Provider getArtUseCaseProvider,
      Provider getArtUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    this.getArtUseCaseProvider = getArtUseCaseProvider;
    this.getArtUpdateUseCaseProvider = getArtUpdateUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
  }

  @Override
  public ArtViewModel get() {
    // Every call asks each provider again. Whether the view model gets shared or fresh
    // dependencies depends on how those providers are bound.
    return newInstance((GetArtUseCase) getArtUseCaseProvider.get(), (GetArtUpdateUseCase) getArtUpdateUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get());
  }

  // Arguments follow the constructor's order. All three are raw Provider, so a swapped pair
  // compiles and fails with ClassCastException only in get.
  public static ArtViewModel_Factory create(Provider getArtUseCaseProvider,
      Provider getArtUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    return new ArtViewModel_Factory(getArtUseCaseProvider, getArtUpdateUseCaseProvider, artDeleteRepositoryProvider);
  }

  public static ArtViewModel newInstance(GetArtUseCase getArtUseCase,
      GetArtUpdateUseCase getArtUpdateUseCase, InMemoryArtDeleteRepository artDeleteRepository) {
    return new ArtViewModel(getArtUseCase, getArtUpdateUseCase, artDeleteRepository);
  }
}
