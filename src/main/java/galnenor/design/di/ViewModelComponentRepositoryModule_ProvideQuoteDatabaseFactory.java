package galnenor.design.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.data.quote.database.QuoteDB;

/**
 * Supplies QuoteDB from ViewModelComponentRepositoryModule. Each get call reads the context
 * provider again and stores no database.
 */
public final class ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory implements an1 {
  private final an1 contextProvider;

  private ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory(
      an1 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuoteDB get() {
    // A provider value that is not a Context throws ClassCastException here.
    return provideQuoteDatabase((Context) contextProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory create(
      an1 contextProvider) {
    return new ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory(contextProvider);
  }

  public static QuoteDB provideQuoteDatabase(Context context) {
    QuoteDB db = ViewModelComponentRepositoryModule.INSTANCE.provideQuoteDatabase(context);
    cr2.v(db);
    return db;
  }
}
