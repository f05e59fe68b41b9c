/*
 * Builds the ColorPaletteDb by fetching an Android Context from the provider and passing it to
 * ViewModelComponentRepositoryModule.INSTANCE.providePaletteDatabase. The static
 * providePaletteDatabase does the same for a caller holding a Context, and both paths reject a
 * null result.
 */
package galnenor.design.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import galnenor.design.data.palette.database.ColorPaletteDb;

public final class ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory implements Factory {
  private final Provider contextProvider;

  private ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorPaletteDb get() {
    // Each get() resolves the Context again and calls the module; no ColorPaletteDb is cached
    // here.
    return providePaletteDatabase((Context) contextProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory create(
      Provider contextProvider) {
    return new ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory(contextProvider);
  }

  public static ColorPaletteDb providePaletteDatabase(Context context) {
    ColorPaletteDb db = ViewModelComponentRepositoryModule.INSTANCE.providePaletteDatabase(context);
    // NullPointerException here means the module method returned null.
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }
}
