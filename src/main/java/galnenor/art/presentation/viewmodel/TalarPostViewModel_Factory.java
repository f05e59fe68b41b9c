/*
 * Builds TalarPostViewModel for Dagger from three providers: GetTalarPostUseCase,
 * GetTalarArtUpdateUseCase and the concrete InMemoryArtDeleteRepository. create() stores them in
 * constructor order. Each get() reads all three afresh, casts them and calls newInstance, which
 * constructs a new view model on every call.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetTalarArtUpdateUseCase;
import galnenor.art.domain.usecase.GetTalarPostUseCase;

public final class TalarPostViewModel_Factory implements Factory {
  private final Provider getArtUseCaseProvider;

  private final Provider getTalarArtUpdateUseCaseProvider;

  /**
   * Typed to the concrete InMemoryArtDeleteRepository class rather than an interface, so the bound
   * object must be that class or a subclass for the cast in get() to pass.
   */
  private final Provider artDeleteRepositoryProvider;

  private TalarPostViewModel_Factory(Provider getArtUseCaseProvider,
      Provider getTalarArtUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    this.getArtUseCaseProvider = getArtUseCaseProvider;
    this.getTalarArtUpdateUseCaseProvider = getTalarArtUpdateUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
  }

  @Override
  public TalarPostViewModel get() {
    // The provider order here must match the constructor's parameter order.
    return newInstance((GetTalarPostUseCase) getArtUseCaseProvider.get(), (GetTalarArtUpdateUseCase) getTalarArtUpdateUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get());
  }

  public static TalarPostViewModel_Factory create(Provider getArtUseCaseProvider,
      Provider getTalarArtUpdateUseCaseProvider,
      Provider artDeleteRepositoryProvider) {
    return new TalarPostViewModel_Factory(getArtUseCaseProvider, getTalarArtUpdateUseCaseProvider, artDeleteRepositoryProvider);
  }

  public static TalarPostViewModel newInstance(GetTalarPostUseCase getArtUseCase,
      GetTalarArtUpdateUseCase getTalarArtUpdateUseCase,
      InMemoryArtDeleteRepository artDeleteRepository) {
    return new TalarPostViewModel(getArtUseCase, getTalarArtUpdateUseCase, artDeleteRepository);
  }
}
