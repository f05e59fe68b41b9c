/*
 * Produces TalarPostReactionViewModel instances for Dagger from providers of LikeTalarPostUseCase
 * and SetTalarArtUseCase, which create() stores in that order. Each get() takes a fresh value from
 * both providers, casts them and hands them to newInstance, which constructs a new view model
 * every time.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.LikeTalarPostUseCase;
import galnenor.art.domain.SetTalarArtUseCase;

public final class TalarPostReactionViewModel_Factory implements Factory {
  private final Provider likeArtUseCaseProvider;

  private final Provider setArtUseCaseProvider;

  private TalarPostReactionViewModel_Factory(Provider likeArtUseCaseProvider,
      Provider setArtUseCaseProvider) {
    this.likeArtUseCaseProvider = likeArtUseCaseProvider;
    this.setArtUseCaseProvider = setArtUseCaseProvider;
  }

  @Override
  public TalarPostReactionViewModel get() {
    // Providers swapped in create() would compile but throw ClassCastException at the first cast
    // here.
    return newInstance((LikeTalarPostUseCase) likeArtUseCaseProvider.get(), (SetTalarArtUseCase) setArtUseCaseProvider.get());
  }

  public static TalarPostReactionViewModel_Factory create(
      Provider likeArtUseCaseProvider, Provider setArtUseCaseProvider) {
    return new TalarPostReactionViewModel_Factory(likeArtUseCaseProvider, setArtUseCaseProvider);
  }

  public static TalarPostReactionViewModel newInstance(LikeTalarPostUseCase likeArtUseCase,
      SetTalarArtUseCase setArtUseCase) {
    return new TalarPostReactionViewModel(likeArtUseCase, setArtUseCase);
  }
}
