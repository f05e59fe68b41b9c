package galnenor.blog.data;

import ir.tapsell.plus.an1;

public final class PostsRemoteRepository_Factory implements an1 {
  private final an1 postsApiProvider;

  private PostsRemoteRepository_Factory(an1 postsApiProvider) {
    this.postsApiProvider = postsApiProvider;
  }

  /**
   * postsApiProvider is read on every get(), not at construction; a value that is not a PostsApi
   * fails the cast.
   */
  @Override
  public PostsRemoteRepository get() {
    return newInstance((PostsApi) postsApiProvider.get());
  }

  public static PostsRemoteRepository_Factory create(an1 postsApiProvider) {
    return new PostsRemoteRepository_Factory(postsApiProvider);
  }

  public static PostsRemoteRepository newInstance(PostsApi postsApi) {
    return new PostsRemoteRepository(postsApi);
  }
}
