/*
 * Creates ArtReactionViewModel instances from two providers, one for LikeArtUseCase and one for
 * SetArtUseCase. create stores both and get asks each provider once per call. newInstance passes
 * the pair to the constructor, so callers that already hold the use cases can skip the providers.
 */
package galnenor.art.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.domain.LikeArtUseCase;
import galnenor.art.domain.SetArtUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtReactionViewModel_Factory implements Factory {
  private final Provider likeArtUseCaseProvider;

  private final Provider setArtUseCaseProvider;

  private ArtReactionViewModel_Factory(Provider likeArtUseCaseProvider,
      Provider setArtUseCaseProvider) {
    this.likeArtUseCaseProvider = likeArtUseCaseProvider;
    this.setArtUseCaseProvider = setArtUseCaseProvider;
  }

  @Override
  public ArtReactionViewModel get() {
    // The like provider is asked before the set provider because Java evaluates arguments left to
    // right, so a provider that throws stops construction before the second is touched.
    return newInstance((LikeArtUseCase) likeArtUseCaseProvider.get(), (SetArtUseCase) setArtUseCaseProvider.get());
  }

  // Both parameters are raw Provider. Passing them in swapped order compiles and fails only at the
  // casts in get().
  public static ArtReactionViewModel_Factory create(
      Provider likeArtUseCaseProvider,
      Provider setArtUseCaseProvider) {
    return new ArtReactionViewModel_Factory(likeArtUseCaseProvider, setArtUseCaseProvider);
  }

  public static ArtReactionViewModel newInstance(LikeArtUseCase likeArtUseCase,
      SetArtUseCase setArtUseCase) {
    return new ArtReactionViewModel(likeArtUseCase, setArtUseCase);
  }
}
