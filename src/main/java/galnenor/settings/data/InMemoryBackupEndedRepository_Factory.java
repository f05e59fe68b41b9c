/*
 * create() hands out one factory kept in InstanceHolder, created when that holder class is first
 * used, yet every get() still returns a new InMemoryBackupEndedRepository.
 */
package galnenor.settings.data;

import dagger.internal.Factory;

public final class InMemoryBackupEndedRepository_Factory implements Factory {
  @Override
  public InMemoryBackupEndedRepository get() {
    return newInstance();
  }

  public static InMemoryBackupEndedRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryBackupEndedRepository newInstance() {
    return new InMemoryBackupEndedRepository();
  }

  public static final class InstanceHolder {
    static final InMemoryBackupEndedRepository_Factory INSTANCE = new InMemoryBackupEndedRepository_Factory();

    private InstanceHolder() {
    }
  }
}
