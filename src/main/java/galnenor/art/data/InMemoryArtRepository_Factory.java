/*
 * Supplies InMemoryArtRepository with no dependencies; create() shares a single factory, while
 * every get() constructs a fresh repository.
 */
package galnenor.art.data;

import dagger.internal.Factory;

public final class InMemoryArtRepository_Factory implements Factory {
  @Override
  public InMemoryArtRepository get() {
    return newInstance();
  }

  public static InMemoryArtRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryArtRepository newInstance() {
    return new InMemoryArtRepository();
  }

  public static final class InstanceHolder {
    /**
     * Initialized lazily and only once, when create() first reads INSTANCE.
     */
    static final InMemoryArtRepository_Factory INSTANCE = new InMemoryArtRepository_Factory();

    private InstanceHolder() {
    }
  }
}
