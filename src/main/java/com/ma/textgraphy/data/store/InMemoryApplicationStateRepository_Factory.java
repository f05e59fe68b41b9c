/*
 * Supplies InMemoryApplicationStateRepository objects for dependency injection: get and
 * newInstance build a new repository on every call, while create always returns the one shared
 * factory kept in InstanceHolder.
 */
package com.ma.textgraphy.data.store;

import dagger.internal.Factory;

public final class InMemoryApplicationStateRepository_Factory implements Factory {
  @Override
  public InMemoryApplicationStateRepository get() {
    return newInstance();
  }

  public static InMemoryApplicationStateRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InMemoryApplicationStateRepository newInstance() {
    return new InMemoryApplicationStateRepository();
  }

  /**
   * The nested holder class is loaded only when getInstance is first called, so INSTANCE is built
   * lazily.
   */
  public static final class InstanceHolder {
    private static final InMemoryApplicationStateRepository_Factory INSTANCE = new InMemoryApplicationStateRepository_Factory();

    public static InMemoryApplicationStateRepository_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
