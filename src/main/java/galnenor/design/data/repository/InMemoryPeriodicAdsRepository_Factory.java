/*
 * Creates InMemoryPeriodicAdsRepository objects, which need no inputs, through a single shared
 * factory.
 */
package galnenor.design.data.repository;

import dagger.internal.Factory;

public final class InMemoryPeriodicAdsRepository_Factory implements Factory {
  @Override
  public InMemoryPeriodicAdsRepository get() {
    // Only the factory is shared: each get() still constructs a separate repository.
    return newInstance();
  }

  public static InMemoryPeriodicAdsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryPeriodicAdsRepository newInstance() {
    return new InMemoryPeriodicAdsRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built when create() first reads it.
     */
    static final InMemoryPeriodicAdsRepository_Factory INSTANCE = new InMemoryPeriodicAdsRepository_Factory();

    private InstanceHolder() {}
  }
}
