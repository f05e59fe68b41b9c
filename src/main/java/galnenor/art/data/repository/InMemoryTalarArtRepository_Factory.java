/*
 * Supplies InMemoryTalarArtRepository, which takes no dependencies; create() hands back one shared
 * factory, and each get() still makes a new repository.
 */
package galnenor.art.data.repository;

import dagger.internal.Factory;

public final class InMemoryTalarArtRepository_Factory implements Factory {
  @Override
  public InMemoryTalarArtRepository get() {
    return newInstance();
  }

  public static InMemoryTalarArtRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryTalarArtRepository newInstance() {
    return new InMemoryTalarArtRepository();
  }

  public static final class InstanceHolder {
    /**
     * Class-initialization rules make this a lazy, once-only instance, created when create() first
     * touches it.
     */
    static final InMemoryTalarArtRepository_Factory INSTANCE = new InMemoryTalarArtRepository_Factory();

    private InstanceHolder() {
    }
  }
}
