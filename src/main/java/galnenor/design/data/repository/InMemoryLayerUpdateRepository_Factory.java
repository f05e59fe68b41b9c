/*
 * Supplies InMemoryLayerUpdateRepository objects, which take no dependencies, through one shared
 * factory.
 */
package galnenor.design.data.repository;

import dagger.internal.Factory;

public final class InMemoryLayerUpdateRepository_Factory implements Factory {
  @Override
  public InMemoryLayerUpdateRepository get() {
    return newInstance();
  }

  public static InMemoryLayerUpdateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryLayerUpdateRepository newInstance() {
    return new InMemoryLayerUpdateRepository();
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, so create() returns a single
   * lazily built factory without locking.
   */
  public static final class InstanceHolder {
    static final InMemoryLayerUpdateRepository_Factory INSTANCE = new InMemoryLayerUpdateRepository_Factory();

    private InstanceHolder() {}
  }
}
