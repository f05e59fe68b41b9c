/*
 * Builds InAppPaymentProductsStartedRepository through its no-argument constructor, with create
 * always returning one shared factory, and each get returns a new repository.
 */
package galnenor.vitrine.data.repository;

import dagger.internal.Factory;

public final class InAppPaymentProductsStartedRepository_Factory implements Factory {
  @Override
  public InAppPaymentProductsStartedRepository get() {
    return newInstance();
  }

  public static InAppPaymentProductsStartedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppPaymentProductsStartedRepository newInstance() {
    return new InAppPaymentProductsStartedRepository();
  }

  /**
   * The holder loads on the first create call, so the single factory is made lazily and only once.
   */
  public static final class InstanceHolder {
    static final InAppPaymentProductsStartedRepository_Factory INSTANCE = new InAppPaymentProductsStartedRepository_Factory();

    private InstanceHolder() {
    }
  }
}
