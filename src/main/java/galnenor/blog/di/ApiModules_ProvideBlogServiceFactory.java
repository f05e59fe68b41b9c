package galnenor.blog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.blog.data.PostsApi;

import retrofit2.Retrofit;

/**
 * Builds the PostsApi from the Retrofit that the wrapped Provider yields, delegating to
 * ApiModules.INSTANCE.
 */
public final class ApiModules_ProvideBlogServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private ApiModules_ProvideBlogServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModules_ProvideBlogServiceFactory create(Provider retrofitProvider) {
    return new ApiModules_ProvideBlogServiceFactory(retrofitProvider);
  }

  public static PostsApi provideBlogService(Retrofit retrofit) {
    PostsApi api = ApiModules.INSTANCE.provideBlogService(retrofit);
    // The result is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public PostsApi get() {
    // A Retrofit is requested on every get(); any reuse is up to the wrapped Provider.
    return provideBlogService((Retrofit) retrofitProvider.get());
  }
}
