package galnenor.design.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.data.memento.database.MementoDb;

/**
 * Supplies MementoDb from RepositoryModule. The context provider is queried again on every get
 * call.
 */
public final class RepositoryModule_ProvideMementoDatabaseFactory implements an1 {
  private final an1 contextProvider;

  private RepositoryModule_ProvideMementoDatabaseFactory(an1 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MementoDb get() {
    // The provider must yield an Android Context; any other type throws ClassCastException here.
    return provideMementoDatabase((Context) contextProvider.get());
  }

  public static RepositoryModule_ProvideMementoDatabaseFactory create(
      an1 contextProvider) {
    return new RepositoryModule_ProvideMementoDatabaseFactory(contextProvider);
  }

  public static MementoDb provideMementoDatabase(Context context) {
    MementoDb db = RepositoryModule.INSTANCE.provideMementoDatabase(context);
    cr2.v(db);
    return db;
  }
}
