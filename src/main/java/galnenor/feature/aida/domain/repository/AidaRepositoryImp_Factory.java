/*
 * Builds an AidaRepositoryImp for the dependency graph: get asks the stored provider for an
 * AidaApi on every call and passes it to newInstance, so each call yields a new repository unless
 * the provider itself caches.
 */
package galnenor.feature.aida.domain.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.data.AidaApi;

public final class AidaRepositoryImp_Factory implements Factory {
  private final Provider aidaApiProvider;

  private AidaRepositoryImp_Factory(Provider aidaApiProvider) {
    this.aidaApiProvider = aidaApiProvider;
  }

  @Override
  public AidaRepositoryImp get() {
    return newInstance((AidaApi) aidaApiProvider.get());
  }

  public static AidaRepositoryImp_Factory create(Provider aidaApiProvider) {
    return new AidaRepositoryImp_Factory(aidaApiProvider);
  }

  public static AidaRepositoryImp newInstance(AidaApi aidaApi) {
    return new AidaRepositoryImp(aidaApi);
  }
}
