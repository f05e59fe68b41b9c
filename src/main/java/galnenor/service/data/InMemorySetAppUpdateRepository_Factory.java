/*
 * Dagger factory for InMemorySetAppUpdateRepository, which takes no dependencies. create always
 * returns the one factory held in InstanceHolder, while get builds a new repository on every call.
 */
package galnenor.service.data;

import dagger.internal.Factory;

public final class InMemorySetAppUpdateRepository_Factory implements Factory {
  @Override
  public InMemorySetAppUpdateRepository get() {
    return newInstance();
  }

  public static InMemorySetAppUpdateRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemorySetAppUpdateRepository newInstance() {
    return new InMemorySetAppUpdateRepository();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this the first time InstanceHolder is used, which happens in create.
     */
    static final InMemorySetAppUpdateRepository_Factory INSTANCE = new InMemorySetAppUpdateRepository_Factory();

    private InstanceHolder() {}
  }
}
