package galnenor.art.presentation.viewmodel;

import ir.tapsell.plus.an1;

import galnenor.art.domain.LikeArtUseCase;
import galnenor.art.domain.SetArtUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArtReactionViewModel_Factory implements an1 {
  private final an1 likeArtUseCaseProvider;

  private final an1 setArtUseCaseProvider;

  private ArtReactionViewModel_Factory(an1 likeArtUseCaseProvider,
      an1 setArtUseCaseProvider) {
    this.likeArtUseCaseProvider = likeArtUseCaseProvider;
    this.setArtUseCaseProvider = setArtUseCaseProvider;
  }

  @Override
  public ArtReactionViewModel get() {
    // Both providers are queried on every call, like first and then set. A mismatched type from
    // either throws ClassCastException.
    return newInstance((LikeArtUseCase) likeArtUseCaseProvider.get(), (SetArtUseCase) setArtUseCaseProvider.get());
  }

  // Both parameters are raw an1. Passing them in swapped order compiles and fails only at the
  // casts in get().
  public static ArtReactionViewModel_Factory create(
      an1 likeArtUseCaseProvider,
      an1 setArtUseCaseProvider) {
    return new ArtReactionViewModel_Factory(likeArtUseCaseProvider, setArtUseCaseProvider);
  }

  public static ArtReactionViewModel newInstance(LikeArtUseCase likeArtUseCase,
      SetArtUseCase setArtUseCase) {
    return new ArtReactionViewModel(likeArtUseCase, setArtUseCase);
  }
}
