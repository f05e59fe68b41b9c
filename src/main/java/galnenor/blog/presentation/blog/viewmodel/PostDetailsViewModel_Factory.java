/*
 * Builds PostDetailsViewModel objects from one GetPostDetailUseCase provider: create stores it,
 * and each get call reads it and passes the use case through newInstance.
 */
package galnenor.blog.presentation.blog.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.blog.domain.usecase.GetPostDetailUseCase;

public final class PostDetailsViewModel_Factory implements Factory {
  private final Provider getPostDetailUseCaseProvider;

  private PostDetailsViewModel_Factory(
      Provider getPostDetailUseCaseProvider) {
    this.getPostDetailUseCaseProvider = getPostDetailUseCaseProvider;
  }

  @Override
  public PostDetailsViewModel get() {
    // Casting the raw provider result means a mismatched type surfaces as ClassCastException only
    // here.
    return newInstance((GetPostDetailUseCase) getPostDetailUseCaseProvider.get());
  }

  public static PostDetailsViewModel_Factory create(
      Provider getPostDetailUseCaseProvider) {
    return new PostDetailsViewModel_Factory(getPostDetailUseCaseProvider);
  }

  public static PostDetailsViewModel newInstance(GetPostDetailUseCase getPostDetailUseCase) {
    return new PostDetailsViewModel(getPostDetailUseCase);
  }
}
