/*
 * Factory with no dependencies. Each get() returns a new InMemoryAdHolderRepository, while
 * create() always hands out the single factory kept in InstanceHolder.
 */
package galnenor.base.data.repository;

import dagger.internal.Factory;

public final class InMemoryAdHolderRepository_Factory implements Factory {
  @Override
  public InMemoryAdHolderRepository get() {
    return newInstance();
  }

  public static InMemoryAdHolderRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryAdHolderRepository newInstance() {
    return new InMemoryAdHolderRepository();
  }

  /**
   * Initialized when INSTANCE is first accessed, under JVM class-loading rules.
   */
  public static final class InstanceHolder {
    static final InMemoryAdHolderRepository_Factory INSTANCE = new InMemoryAdHolderRepository_Factory();

    private InstanceHolder() {
    }
  }
}
