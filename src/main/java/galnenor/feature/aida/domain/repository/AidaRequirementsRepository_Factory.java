/*
 * Builds an AidaRequirementsRepository from two injected providers: get fetches an AidaApi and a
 * Context on each call and hands both to newInstance, which calls the constructor directly. create
 * only stores the providers, so nothing is fetched until get runs.
 */
package galnenor.feature.aida.domain.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import galnenor.feature.aida.data.AidaApi;

public final class AidaRequirementsRepository_Factory implements Factory {
  private final Provider aidaApiProvider;

  private final Provider contextProvider;

  private AidaRequirementsRepository_Factory(Provider aidaApiProvider,
      Provider contextProvider) {
    this.aidaApiProvider = aidaApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AidaRequirementsRepository get() {
    // The providers are raw, so these casts are the only type check, and a provider bound to
    // another type fails here with ClassCastException.
    return newInstance((AidaApi) aidaApiProvider.get(), (Context) contextProvider.get());
  }

  public static AidaRequirementsRepository_Factory create(Provider aidaApiProvider,
      Provider contextProvider) {
    return new AidaRequirementsRepository_Factory(aidaApiProvider, contextProvider);
  }

  public static AidaRequirementsRepository newInstance(AidaApi aidaApi, Context context) {
    return new AidaRequirementsRepository(aidaApi, context);
  }
}
