package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.data.InMemoryArtDeleteRepository;
import galnenor.art.domain.GetTalarArtUpdateUseCase;
import galnenor.art.domain.usecase.GetTalarPostUseCase;

/**
 * Builds a new TalarPostViewModel on every get(), taking all three dependencies from their sources
 * at that call.
 */
public final class TalarPostViewModel_Factory implements an1 {
  /**
   * Supplies the GetTalarPostUseCase argument.
   */
  private final an1 getArtUseCaseProvider;

  private final an1 getTalarArtUpdateUseCaseProvider;

  /**
   * Must yield an InMemoryArtDeleteRepository, or the cast in get() throws ClassCastException.
   */
  private final an1 artDeleteRepositoryProvider;

  private TalarPostViewModel_Factory(an1 getArtUseCaseProvider,
      an1 getTalarArtUpdateUseCaseProvider,
      an1 artDeleteRepositoryProvider) {
    this.getArtUseCaseProvider = getArtUseCaseProvider;
    this.getTalarArtUpdateUseCaseProvider = getTalarArtUpdateUseCaseProvider;
    this.artDeleteRepositoryProvider = artDeleteRepositoryProvider;
  }

  @Override
  public TalarPostViewModel get() {
    return newInstance((GetTalarPostUseCase) getArtUseCaseProvider.get(), (GetTalarArtUpdateUseCase) getTalarArtUpdateUseCaseProvider.get(), (InMemoryArtDeleteRepository) artDeleteRepositoryProvider.get());
  }

  public static TalarPostViewModel_Factory create(an1 getArtUseCaseProvider,
      an1 getTalarArtUpdateUseCaseProvider,
      an1 artDeleteRepositoryProvider) {
    return new TalarPostViewModel_Factory(getArtUseCaseProvider, getTalarArtUpdateUseCaseProvider, artDeleteRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies.
   */
  public static TalarPostViewModel newInstance(GetTalarPostUseCase getArtUseCase,
      GetTalarArtUpdateUseCase getTalarArtUpdateUseCase,
      InMemoryArtDeleteRepository artDeleteRepository) {
    return new TalarPostViewModel(getArtUseCase, getTalarArtUpdateUseCase, artDeleteRepository);
  }
}
