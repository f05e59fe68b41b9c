/*
 * Supplies the OnlineQuoteApi by resolving Retrofit from its provider on each get() and handing it
 * to ApiModules.INSTANCE.provideQuoteService; the static method does the same without a provider.
 */
package galnenor.design.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.data.quote.OnlineQuoteApi;

import retrofit2.Retrofit;

public final class ApiModules_ProvideQuoteServiceFactory implements Factory {
  private final Provider retrofitProvider;

  private ApiModules_ProvideQuoteServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineQuoteApi get() {
    // The raw Provider result is cast to Retrofit here, so a wrongly bound type fails at this
    // line.
    return provideQuoteService((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideQuoteServiceFactory create(
      Provider retrofitProvider) {
    return new ApiModules_ProvideQuoteServiceFactory(retrofitProvider);
  }

  public static OnlineQuoteApi provideQuoteService(Retrofit retrofit) {
    OnlineQuoteApi api = ApiModules.INSTANCE.provideQuoteService(retrofit);
    // If the module method returned null, NullPointerException is thrown here rather than later in
    // the consumer.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
