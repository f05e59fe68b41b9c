package galnenor.blog.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.blog.domain.repository.PostsRepository;

/**
 * Each get() builds a new GetPostDetailUseCase and reads the repository from the wrapped Provider
 * only
 * then, not at create() time.
 */
public final class GetPostDetailUseCase_Factory implements Factory {
  private final Provider postsRepositoryProvider;

  private GetPostDetailUseCase_Factory(Provider postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  public static GetPostDetailUseCase_Factory create(
      Provider postsRepositoryProvider) {
    return new GetPostDetailUseCase_Factory(postsRepositoryProvider);
  }

  public static GetPostDetailUseCase newInstance(PostsRepository postsRepository) {
    return new GetPostDetailUseCase(postsRepository);
  }

  @Override
  public GetPostDetailUseCase get() {
    return newInstance((PostsRepository) postsRepositoryProvider.get());
  }
}
