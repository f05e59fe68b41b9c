package galnenor.blog.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.blog.data.PostsApi;

import retrofit2.Retrofit;

/**
 * Builds the PostsApi from the Retrofit that the wrapped an1 yields, delegating to
 * ApiModules.INSTANCE.
 */
public final class ApiModules_ProvideBlogServiceFactory implements an1 {
  private final an1 retrofitProvider;

  private ApiModules_ProvideBlogServiceFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModules_ProvideBlogServiceFactory create(an1 retrofitProvider) {
    return new ApiModules_ProvideBlogServiceFactory(retrofitProvider);
  }

  public static PostsApi provideBlogService(Retrofit retrofit) {
    PostsApi api = ApiModules.INSTANCE.provideBlogService(retrofit);
    // The result is passed through cr2.v before it is handed out.
    cr2.v(api);
    return api;
  }

  @Override
  public PostsApi get() {
    // A Retrofit is requested on every get(); any reuse is up to the wrapped an1.
    return provideBlogService((Retrofit) retrofitProvider.get());
  }
}
