package galnenor.feature.aida.domain.repository;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.data.AidaApi;

/**
 * Every get() builds a new AidaRepositoryImp. The provider's value must be an AidaApi, or the cast
 * throws ClassCastException.
 */
public final class AidaRepositoryImp_Factory implements an1 {
  private final an1 aidaApiProvider;

  private AidaRepositoryImp_Factory(an1 aidaApiProvider) {
    this.aidaApiProvider = aidaApiProvider;
  }

  @Override
  public AidaRepositoryImp get() {
    return newInstance((AidaApi) aidaApiProvider.get());
  }

  public static AidaRepositoryImp_Factory create(an1 aidaApiProvider) {
    return new AidaRepositoryImp_Factory(aidaApiProvider);
  }

  public static AidaRepositoryImp newInstance(AidaApi aidaApi) {
    return new AidaRepositoryImp(aidaApi);
  }
}
