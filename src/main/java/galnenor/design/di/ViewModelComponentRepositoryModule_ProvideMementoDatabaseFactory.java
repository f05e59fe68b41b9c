/*
 * Builds a FontsLikeDb from an Android Context through
 * ViewModelComponentRepositoryModule.INSTANCE.provideMementoDatabase; the static
 * provideMementoDatabase here returns a FontsLikeDb, not a MementoDb. get() fetches the Context
 * from the provider and goes through that static method.
 */
package galnenor.design.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.data.database.fonts.FontsLikeDb;

public final class ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory implements Factory {
  private final Provider contextProvider;

  private ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FontsLikeDb get() {
    // The Context is looked up and cast on every call; the factory holds no database between
    // calls.
    return provideMementoDatabase((Context) contextProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory create(
      Provider contextProvider) {
    return new ViewModelComponentRepositoryModule_ProvideMementoDatabaseFactory(contextProvider);
  }

  public static FontsLikeDb provideMementoDatabase(Context context) {
    FontsLikeDb db = ViewModelComponentRepositoryModule.INSTANCE.provideMementoDatabase(context);
    // Throws NullPointerException if the module produced no database, so get() never returns null.
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
