package galnenor.design.di;

import android.content.Context;

import ir.tapsell.plus.an1;
import ir.tapsell.plus.cr2;

import galnenor.design.data.palette.database.ColorPaletteDb;

/**
 * Supplies ColorPaletteDb from ViewModelComponentRepositoryModule. The context provider is
 * consulted on each get call, and no database is kept here.
 */
public final class ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory implements an1 {
  private final an1 contextProvider;

  private ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory(
      an1 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorPaletteDb get() {
    // The provider must yield a Context; any other type throws ClassCastException.
    return providePaletteDatabase((Context) contextProvider.get());
  }

  public static ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory create(
      an1 contextProvider) {
    return new ViewModelComponentRepositoryModule_ProvidePaletteDatabaseFactory(contextProvider);
  }

  public static ColorPaletteDb providePaletteDatabase(Context context) {
    ColorPaletteDb db = ViewModelComponentRepositoryModule.INSTANCE.providePaletteDatabase(context);
    cr2.v(db);
    return db;
  }
}
