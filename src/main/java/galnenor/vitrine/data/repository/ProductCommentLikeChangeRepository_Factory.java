/*
 * Builds ProductCommentLikeChangeRepository through its no-argument constructor, with create
 * handing back a single shared factory and each get building a new repository.
 */
package galnenor.vitrine.data.repository;

import dagger.internal.Factory;

public final class ProductCommentLikeChangeRepository_Factory implements Factory {
  @Override
  public ProductCommentLikeChangeRepository get() {
    return newInstance();
  }

  public static ProductCommentLikeChangeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCommentLikeChangeRepository newInstance() {
    return new ProductCommentLikeChangeRepository();
  }

  /**
   * The holder loads on the first create call, so the single factory is made lazily and just once.
   */
  public static final class InstanceHolder {
    static final ProductCommentLikeChangeRepository_Factory INSTANCE = new ProductCommentLikeChangeRepository_Factory();

    private InstanceHolder() {
    }
  }
}
