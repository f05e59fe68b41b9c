package galnenor.blog.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.blog.domain.repository.PostsRepository;

/**
 * Each get() returns a fresh GetPostsUseCase and reads the repository from the wrapped Provider
 * only
 * when get() runs.
 */
public final class GetPostsUseCase_Factory implements Factory {
  private final Provider postsRepositoryProvider;

  private GetPostsUseCase_Factory(Provider postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  public static GetPostsUseCase_Factory create(Provider postsRepositoryProvider) {
    return new GetPostsUseCase_Factory(postsRepositoryProvider);
  }

  public static GetPostsUseCase newInstance(PostsRepository postsRepository) {
    return new GetPostsUseCase(postsRepository);
  }

  @Override
  public GetPostsUseCase get() {
    return newInstance((PostsRepository) postsRepositoryProvider.get());
  }
}
