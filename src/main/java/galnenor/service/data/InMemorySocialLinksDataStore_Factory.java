/*
 * Dagger factory for InMemorySocialLinksDataStore, which needs no dependencies. create hands back
 * the single shared factory from InstanceHolder, and each get makes a new store.
 */
package galnenor.service.data;

import dagger.internal.Factory;

public final class InMemorySocialLinksDataStore_Factory implements Factory {
  @Override
  public InMemorySocialLinksDataStore get() {
    return newInstance();
  }

  public static InMemorySocialLinksDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemorySocialLinksDataStore newInstance() {
    return new InMemorySocialLinksDataStore();
  }

  public static final class InstanceHolder {
    static final InMemorySocialLinksDataStore_Factory INSTANCE = new InMemorySocialLinksDataStore_Factory();

    private InstanceHolder() {}
  }
}
