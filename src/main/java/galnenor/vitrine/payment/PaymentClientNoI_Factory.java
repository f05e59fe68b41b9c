/*
 * Supplies PaymentClientNoI objects to Dagger: get and newInstance each build a new instance,
 * while create returns the one factory held by InstanceHolder.
 */
package galnenor.vitrine.payment;

import dagger.internal.Factory;

public final class PaymentClientNoI_Factory implements Factory {
  @Override
  public PaymentClientNoI get() {
    return newInstance();
  }

  public static PaymentClientNoI_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentClientNoI newInstance() {
    return new PaymentClientNoI();
  }

  /**
   * The JVM creates INSTANCE on first use of this nested class, so create needs no locking.
   */
  public static final class InstanceHolder {
    static final PaymentClientNoI_Factory INSTANCE = new PaymentClientNoI_Factory();

    private InstanceHolder() {
    }
  }
}
