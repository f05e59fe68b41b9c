/*
 * Supplies ArtRemoteRepository for Dagger: get() takes an ArtsApi from the stored provider and
 * constructs a new repository through newInstance on every call.
 */
package galnenor.art.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArtRemoteRepository_Factory implements Factory {
  private final Provider artsApiProvider;

  private ArtRemoteRepository_Factory(Provider artsApiProvider) {
    this.artsApiProvider = artsApiProvider;
  }

  @Override
  public ArtRemoteRepository get() {
    // The ArtsApi is requested only here, when get() runs, not when the factory is created.
    return newInstance((ArtsApi) artsApiProvider.get());
  }

  public static ArtRemoteRepository_Factory create(Provider artsApiProvider) {
    return new ArtRemoteRepository_Factory(artsApiProvider);
  }

  public static ArtRemoteRepository newInstance(ArtsApi artsApi) {
    return new ArtRemoteRepository(artsApi);
  }
}
