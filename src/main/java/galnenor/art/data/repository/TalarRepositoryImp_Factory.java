/*
 * Supplies TalarRepositoryImp for Dagger: each get() takes a TalarApi from the stored provider and
 * constructs a new repository through newInstance.
 */
package galnenor.art.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.art.data.api.TalarApi;

public final class TalarRepositoryImp_Factory implements Factory {
  private final Provider apiProvider;

  private TalarRepositoryImp_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TalarRepositoryImp get() {
    // The cast assumes the provider yields a TalarApi; any other type throws ClassCastException
    // here.
    return newInstance((TalarApi) apiProvider.get());
  }

  public static TalarRepositoryImp_Factory create(Provider apiProvider) {
    return new TalarRepositoryImp_Factory(apiProvider);
  }

  public static TalarRepositoryImp newInstance(TalarApi api) {
    return new TalarRepositoryImp(api);
  }
}
