/*
 * Creates InMemoryScreenCloseRepository objects that take no constructor arguments.
 */
package galnenor.design.data.repository;

import dagger.internal.Factory;

public final class InMemoryScreenCloseRepository_Factory implements Factory {
  @Override
  public InMemoryScreenCloseRepository get() {
    return newInstance();
  }

  public static InMemoryScreenCloseRepository_Factory create() {
    // Always the same factory object, held by the nested holder class and built on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryScreenCloseRepository newInstance() {
    // Unlike create(), this makes a new repository on every call.
    return new InMemoryScreenCloseRepository();
  }

  public static final class InstanceHolder {
    static final InMemoryScreenCloseRepository_Factory INSTANCE = new InMemoryScreenCloseRepository_Factory();

    private InstanceHolder() {}
  }
}
