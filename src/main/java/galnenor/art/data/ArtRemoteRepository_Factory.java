package galnenor.art.data;

import ir.tapsell.plus.an1;

/**
 * Each get() resolves the ArtsApi from its provider and wraps it in a new ArtRemoteRepository.
 */
public final class ArtRemoteRepository_Factory implements an1 {
  private final an1 artsApiProvider;

  private ArtRemoteRepository_Factory(an1 artsApiProvider) {
    this.artsApiProvider = artsApiProvider;
  }

  @Override
  public ArtRemoteRepository get() {
    return newInstance((ArtsApi) artsApiProvider.get());
  }

  public static ArtRemoteRepository_Factory create(an1 artsApiProvider) {
    return new ArtRemoteRepository_Factory(artsApiProvider);
  }

  public static ArtRemoteRepository newInstance(ArtsApi artsApi) {
    return new ArtRemoteRepository(artsApi);
  }
}
