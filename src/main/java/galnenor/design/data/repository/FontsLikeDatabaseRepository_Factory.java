/*
 * Builds FontsLikeDatabaseRepository objects for Dagger: create() stores a provider of
 * FontsLikeDb, and each get() fetches one and wraps it through newInstance(), which callers may
 * also use directly.
 */
package galnenor.design.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.design.data.database.fonts.FontsLikeDb;

public final class FontsLikeDatabaseRepository_Factory implements Factory {
  private final Provider fontsLikeDbProvider;

  private FontsLikeDatabaseRepository_Factory(
      Provider fontsLikeDbProvider) {
    this.fontsLikeDbProvider = fontsLikeDbProvider;
  }

  public static FontsLikeDatabaseRepository_Factory create(
      Provider fontsLikeDbProvider) {
    return new FontsLikeDatabaseRepository_Factory(fontsLikeDbProvider);
  }

  public static FontsLikeDatabaseRepository newInstance(FontsLikeDb fontsLikeDb) {
    return new FontsLikeDatabaseRepository(fontsLikeDb);
  }

  @Override
  public FontsLikeDatabaseRepository get() {
    // The cast is needed because the provider is untyped, and a mismatched value fails here.
    return newInstance((FontsLikeDb) fontsLikeDbProvider.get());
  }
}
