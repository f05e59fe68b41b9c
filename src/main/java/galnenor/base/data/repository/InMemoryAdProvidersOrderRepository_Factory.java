/*
 * Dependency-free factory. get() constructs a fresh InMemoryAdProvidersOrderRepository on every
 * call, and create() returns one shared factory instance.
 */
package galnenor.base.data.repository;

import dagger.internal.Factory;

public final class InMemoryAdProvidersOrderRepository_Factory implements Factory {
  @Override
  public InMemoryAdProvidersOrderRepository get() {
    return newInstance();
  }

  public static InMemoryAdProvidersOrderRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryAdProvidersOrderRepository newInstance() {
    return new InMemoryAdProvidersOrderRepository();
  }

  /**
   * The JVM loads this holder lazily, on first use of create(), and class initialization makes
   * that thread-safe.
   */
  public static final class InstanceHolder {
    static final InMemoryAdProvidersOrderRepository_Factory INSTANCE = new InMemoryAdProvidersOrderRepository_Factory();

    private InstanceHolder() {
    }
  }
}
