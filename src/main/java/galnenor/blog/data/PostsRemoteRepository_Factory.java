/*
 * Builds PostsRemoteRepository from a PostsApi provider. create wraps the provider once, and each
 * get pulls a PostsApi from it and constructs a new repository.
 */
package galnenor.blog.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostsRemoteRepository_Factory implements Factory {
  private final Provider postsApiProvider;

  private PostsRemoteRepository_Factory(Provider postsApiProvider) {
    this.postsApiProvider = postsApiProvider;
  }

  @Override
  public PostsRemoteRepository get() {
    // The cast throws ClassCastException if the provider yields something other than a PostsApi.
    return newInstance((PostsApi) postsApiProvider.get());
  }

  public static PostsRemoteRepository_Factory create(Provider postsApiProvider) {
    return new PostsRemoteRepository_Factory(postsApiProvider);
  }

  public static PostsRemoteRepository newInstance(PostsApi postsApi) {
    return new PostsRemoteRepository(postsApi);
  }
}
