/*
 * Builds ProductRateChangedRepository through its no-argument constructor, with create returning
 * one shared factory and every get making a new repository.
 */
package galnenor.vitrine.data.repository;

import dagger.internal.Factory;

public final class ProductRateChangedRepository_Factory implements Factory {
  @Override
  public ProductRateChangedRepository get() {
    return newInstance();
  }

  public static ProductRateChangedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductRateChangedRepository newInstance() {
    return new ProductRateChangedRepository();
  }

  /**
   * The holder loads on first create call, so the factory instance is made lazily and once.
   */
  public static final class InstanceHolder {
    static final ProductRateChangedRepository_Factory INSTANCE = new ProductRateChangedRepository_Factory();

    private InstanceHolder() {
    }
  }
}
