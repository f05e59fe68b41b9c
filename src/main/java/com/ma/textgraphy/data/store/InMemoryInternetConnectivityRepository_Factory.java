/*
 * Supplies InMemoryInternetConnectivityRepository objects for dependency injection: get and
 * newInstance build a new repository on every call, while create always returns the one shared
 * factory kept in InstanceHolder.
 */
package com.ma.textgraphy.data.store;

import dagger.internal.Factory;

public final class InMemoryInternetConnectivityRepository_Factory implements Factory {
  @Override
  public InMemoryInternetConnectivityRepository get() {
    return newInstance();
  }

  public static InMemoryInternetConnectivityRepository_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InMemoryInternetConnectivityRepository newInstance() {
    return new InMemoryInternetConnectivityRepository();
  }

  /**
   * The nested holder class is loaded only when getInstance is first called, so INSTANCE is built
   * lazily, without extra locking.
   */
  public static final class InstanceHolder {
    private static final InMemoryInternetConnectivityRepository_Factory INSTANCE = new InMemoryInternetConnectivityRepository_Factory();

    public static InMemoryInternetConnectivityRepository_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
