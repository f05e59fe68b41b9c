/*
 * Builds PaymentRedirectedProductsRepository through its no-argument constructor, where create
 * returns one shared factory and every get yields a new repository.
 */
package galnenor.vitrine.data.repository;

import dagger.internal.Factory;

public final class PaymentRedirectedProductsRepository_Factory implements Factory {
  @Override
  public PaymentRedirectedProductsRepository get() {
    return newInstance();
  }

  public static PaymentRedirectedProductsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentRedirectedProductsRepository newInstance() {
    return new PaymentRedirectedProductsRepository();
  }

  /**
   * The holder loads only when create first runs, so the shared factory is made lazily and once.
   */
  public static final class InstanceHolder {
    static final PaymentRedirectedProductsRepository_Factory INSTANCE = new PaymentRedirectedProductsRepository_Factory();

    private InstanceHolder() {
    }
  }
}
