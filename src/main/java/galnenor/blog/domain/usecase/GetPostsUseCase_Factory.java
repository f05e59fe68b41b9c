package galnenor.blog.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.blog.domain.repository.PostsRepository;

/**
 * Each get() returns a fresh GetPostsUseCase and reads the repository from the wrapped an1 only
 * when get() runs.
 */
public final class GetPostsUseCase_Factory implements an1 {
  private final an1 postsRepositoryProvider;

  private GetPostsUseCase_Factory(an1 postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  public static GetPostsUseCase_Factory create(an1 postsRepositoryProvider) {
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
