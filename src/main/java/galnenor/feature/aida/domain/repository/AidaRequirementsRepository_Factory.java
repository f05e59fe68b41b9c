package galnenor.feature.aida.domain.repository;

import android.content.Context;

import ir.tapsell.plus.an1;

import galnenor.feature.aida.data.AidaApi;

/**
 * Every get() builds a new AidaRequirementsRepository from both providers. Nothing is cached.
 */
public final class AidaRequirementsRepository_Factory implements an1 {
  private final an1 aidaApiProvider;

  private final an1 contextProvider;

  private AidaRequirementsRepository_Factory(an1 aidaApiProvider,
      an1 contextProvider) {
    this.aidaApiProvider = aidaApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AidaRequirementsRepository get() {
    // The api provider is read before the context provider. Either cast throws ClassCastException
    // if its provider yields the wrong type.
    return newInstance((AidaApi) aidaApiProvider.get(), (Context) contextProvider.get());
  }

  public static AidaRequirementsRepository_Factory create(an1 aidaApiProvider,
      an1 contextProvider) {
    return new AidaRequirementsRepository_Factory(aidaApiProvider, contextProvider);
  }

  public static AidaRequirementsRepository newInstance(AidaApi aidaApi, Context context) {
    return new AidaRequirementsRepository(aidaApi, context);
  }
}
