/*
 * Supplies InMemoryArtDeleteRepository, which needs no dependencies; create() returns one shared
 * factory, yet each get() builds a new repository.
 */
package galnenor.art.data;

import dagger.internal.Factory;

public final class InMemoryArtDeleteRepository_Factory implements Factory {
  @Override
  public InMemoryArtDeleteRepository get() {
    return newInstance();
  }

  public static InMemoryArtDeleteRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryArtDeleteRepository newInstance() {
    return new InMemoryArtDeleteRepository();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the first access to InstanceHolder, by JVM class-initialization rules.
     */
    static final InMemoryArtDeleteRepository_Factory INSTANCE = new InMemoryArtDeleteRepository_Factory();

    private InstanceHolder() {
    }
  }
}
