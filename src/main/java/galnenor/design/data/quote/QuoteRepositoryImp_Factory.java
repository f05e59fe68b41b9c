package galnenor.design.data.quote;

import ir.tapsell.plus.an1;

import galnenor.design.data.quote.database.QuoteDB;

/**
 * Each get() builds a new repository from two providers; nothing here caches the result.
 */
public final class QuoteRepositoryImp_Factory implements an1 {
  private final an1 apiProvider;

  private final an1 dbProvider;

  private QuoteRepositoryImp_Factory(an1 apiProvider,
      an1 dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  public static QuoteRepositoryImp_Factory create(an1 apiProvider,
      an1 dbProvider) {
    return new QuoteRepositoryImp_Factory(apiProvider, dbProvider);
  }

  public static QuoteRepositoryImp newInstance(OnlineQuoteApi api, QuoteDB db) {
    return new QuoteRepositoryImp(api, db);
  }

  @Override
  public QuoteRepositoryImp get() {
    // The api provider is resolved before the db provider, and a wrongly typed result throws
    // ClassCastException.
    return newInstance((OnlineQuoteApi) apiProvider.get(), (QuoteDB) dbProvider.get());
  }
}
