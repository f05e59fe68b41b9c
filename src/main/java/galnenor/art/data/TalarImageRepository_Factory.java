/*
 * Supplies TalarImageRepository with no dependencies; the factory is one shared object, but each
 * get() returns a new repository.
 */
package galnenor.art.data;

import dagger.internal.Factory;

public final class TalarImageRepository_Factory implements Factory {
  @Override
  public TalarImageRepository get() {
    return newInstance();
  }

  public static TalarImageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalarImageRepository newInstance() {
    return new TalarImageRepository();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers creating this shared factory until its first use.
     */
    static final TalarImageRepository_Factory INSTANCE = new TalarImageRepository_Factory();

    private InstanceHolder() {
    }
  }
}
