/*
 * Builds the MementoDb by taking an Android Context from the provider and passing it to
 * RepositoryModule.INSTANCE.provideMementoDatabase, then rejecting a null result. get() and the
 * static provideMementoDatabase share this path; the static one takes the Context directly.
 */
package galnenor.design.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.data.memento.database.MementoDb;

public final class RepositoryModule_ProvideMementoDatabaseFactory implements Factory {
  private final Provider contextProvider;

  private RepositoryModule_ProvideMementoDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MementoDb get() {
    // Each get() fetches the Context and calls the module again; this factory keeps no MementoDb
    // of its own.
    return provideMementoDatabase((Context) contextProvider.get());
  }

  public static RepositoryModule_ProvideMementoDatabaseFactory create(
      Provider contextProvider) {
    return new RepositoryModule_ProvideMementoDatabaseFactory(contextProvider);
  }

  public static MementoDb provideMementoDatabase(Context context) {
    MementoDb db = RepositoryModule.INSTANCE.provideMementoDatabase(context);
    // NullPointerException here means the module returned no database.
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
