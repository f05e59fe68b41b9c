/*
 * Builds the QuoteDB from an Android Context by way of
 * ViewModelComponentRepositoryModule.INSTANCE.provideQuoteDatabase. get() resolves the Context
 * through the provider, while the static provideQuoteDatabase takes one directly; both throw if
 * the module gives back null.
 */
package galnenor.design.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.data.quote.database.QuoteDB;

public final class ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory implements Factory {
  private final Provider contextProvider;

  private ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuoteDB get() {
    // The Context is fetched and cast on every call, so the module method runs once per get().
    return provideQuoteDatabase((Context) contextProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory create(
      Provider contextProvider) {
    return new ViewModelComponentRepositoryModule_ProvideQuoteDatabaseFactory(contextProvider);
  }

  public static QuoteDB provideQuoteDatabase(Context context) {
    QuoteDB db = ViewModelComponentRepositoryModule.INSTANCE.provideQuoteDatabase(context);
    // A null database stops here with NullPointerException instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
