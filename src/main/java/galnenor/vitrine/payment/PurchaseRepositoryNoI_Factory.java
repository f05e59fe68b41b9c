/*
 * Supplies PurchaseRepositoryNoI objects to Dagger: get and newInstance each build a new instance,
 * while create returns the one factory held by InstanceHolder.
 */
package galnenor.vitrine.payment;

import dagger.internal.Factory;

public final class PurchaseRepositoryNoI_Factory implements Factory {
  @Override
  public PurchaseRepositoryNoI get() {
    return newInstance();
  }

  public static PurchaseRepositoryNoI_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseRepositoryNoI newInstance() {
    return new PurchaseRepositoryNoI();
  }

  /**
   * The JVM creates INSTANCE on first use of this nested class, so create needs no explicit
   * synchronization.
   */
  public static final class InstanceHolder {
    static final PurchaseRepositoryNoI_Factory INSTANCE = new PurchaseRepositoryNoI_Factory();

    private InstanceHolder() {
    }
  }
}
