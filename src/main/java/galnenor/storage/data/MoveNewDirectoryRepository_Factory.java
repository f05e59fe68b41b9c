/*
 * Dagger factory for MoveNewDirectoryRepository, which needs no dependencies. create returns one
 * shared factory kept in InstanceHolder, while each get builds a fresh repository.
 */
package galnenor.storage.data;

import dagger.internal.Factory;

public final class MoveNewDirectoryRepository_Factory implements Factory {
  @Override
  public MoveNewDirectoryRepository get() {
    return newInstance();
  }

  public static MoveNewDirectoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoveNewDirectoryRepository newInstance() {
    return new MoveNewDirectoryRepository();
  }

  public static final class InstanceHolder {
    static final MoveNewDirectoryRepository_Factory INSTANCE = new MoveNewDirectoryRepository_Factory();

    private InstanceHolder() {
    }
  }
}
