/*
 * Builds QuoteRepositoryImp objects for Dagger from two providers, one for the online quote API
 * and one for the quote database, and makes a new repository on every get().
 */
package galnenor.design.data.quote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.data.quote.database.QuoteDB;

public final class QuoteRepositoryImp_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider dbProvider;

  private QuoteRepositoryImp_Factory(Provider apiProvider,
      Provider dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  public static QuoteRepositoryImp_Factory create(Provider apiProvider,
      Provider dbProvider) {
    return new QuoteRepositoryImp_Factory(apiProvider, dbProvider);
  }

  public static QuoteRepositoryImp newInstance(OnlineQuoteApi api, QuoteDB db) {
    return new QuoteRepositoryImp(api, db);
  }

  @Override
  public QuoteRepositoryImp get() {
    // Java evaluates arguments left to right, so the API provider is always queried before the
    // database provider.
    return newInstance((OnlineQuoteApi) apiProvider.get(), (QuoteDB) dbProvider.get());
  }
}
