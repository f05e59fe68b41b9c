package galnenor.blog.domain.usecase;

import ir.tapsell.plus.an1;

import galnenor.blog.domain.repository.PostsRepository;

/**
 * Each get() builds a new GetPostDetailUseCase and reads the repository from the wrapped an1 only
 * then, not at create() time.
 */
public final class GetPostDetailUseCase_Factory implements an1 {
  private final an1 postsRepositoryProvider;

  private GetPostDetailUseCase_Factory(an1 postsRepositoryProvider) {
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  public static GetPostDetailUseCase_Factory create(
      an1 postsRepositoryProvider) {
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
