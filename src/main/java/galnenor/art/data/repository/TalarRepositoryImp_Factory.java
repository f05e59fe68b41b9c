package galnenor.art.data.repository;

import ir.tapsell.plus.an1;

import galnenor.art.data.api.TalarApi;

/**
 * Wraps the TalarApi from the provider in a new TalarRepositoryImp on each get(). The api is
 * resolved at call time.
 */
public final class TalarRepositoryImp_Factory implements an1 {
  private final an1 apiProvider;

  private TalarRepositoryImp_Factory(an1 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TalarRepositoryImp get() {
    return newInstance((TalarApi) apiProvider.get());
  }

  public static TalarRepositoryImp_Factory create(an1 apiProvider) {
    return new TalarRepositoryImp_Factory(apiProvider);
  }

  public static TalarRepositoryImp newInstance(TalarApi api) {
    return new TalarRepositoryImp(api);
  }
}
