package galnenor.design.di;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.data.quote.OnlineQuoteApi;

import retrofit2.Retrofit;

/**
 * Supplies OnlineQuoteApi. Each get call reads the Retrofit provider anew and keeps nothing
 * between calls.
 */
public final class ApiModules_ProvideQuoteServiceFactory implements an1 {
  private final an1 retrofitProvider;

  private ApiModules_ProvideQuoteServiceFactory(an1 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineQuoteApi get() {
    // A provider that yields a non-Retrofit value fails here with ClassCastException.
    return provideQuoteService((Retrofit) retrofitProvider.get());
  }

  public static ApiModules_ProvideQuoteServiceFactory create(
      an1 retrofitProvider) {
    return new ApiModules_ProvideQuoteServiceFactory(retrofitProvider);
  }

  public static OnlineQuoteApi provideQuoteService(Retrofit retrofit) {
    OnlineQuoteApi api = ApiModules.INSTANCE.provideQuoteService(retrofit);
    cr2.v(api);
    return api;
  }
}
