package galnenor.design.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.data.database.fonts.FontsLikeDb;

/**
 * Yields FontsLikeDb through ViewModelComponentRepositoryModule.provideMementoDatabase. The
 * context provider is read on every get call.
 */
public final class ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory implements an1 {
  private final an1 contextProvider;

  private ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory(
      an1 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FontsLikeDb get() {
    // The cast throws ClassCastException unless the provider yields a Context.
    return provideMementoDatabase((Context) contextProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory create(
      an1 contextProvider) {
    return new ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory(contextProvider);
  }

  public static FontsLikeDb provideMementoDatabase(Context context) {
    FontsLikeDb db = ViewModelComponentRepositoryModule.INSTANCE.provideMementoDatabase(context);
    cr2.v(db);
    return db;
  }
}
