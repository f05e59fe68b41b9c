/*
 * Builds PaletteDatabaseRepository objects for Dagger: create() keeps a provider of the palette
 * database, and each get() wraps what that provider returns in a new repository.
 */
package galnenor.design.data.palette.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.data.palette.database.ColorPaletteDb;

public final class PaletteDatabaseRepository_Factory implements Factory {
  private final Provider paletteDbProvider;

  private PaletteDatabaseRepository_Factory(Provider paletteDbProvider) {
    this.paletteDbProvider = paletteDbProvider;
  }

  public static PaletteDatabaseRepository_Factory create(
      Provider paletteDbProvider) {
    return new PaletteDatabaseRepository_Factory(paletteDbProvider);
  }

  public static PaletteDatabaseRepository newInstance(ColorPaletteDb paletteDb) {
    return new PaletteDatabaseRepository(paletteDb);
  }

  @Override
  public PaletteDatabaseRepository get() {
    // The provider is raw, so this cast is checked only at run time, and a value of another type
    // throws ClassCastException.
    return newInstance((ColorPaletteDb) paletteDbProvider.get());
  }
}
