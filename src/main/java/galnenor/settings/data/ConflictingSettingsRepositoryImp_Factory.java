/*
 * Supplies ConflictingSettingsRepositoryImp objects through one shared factory: create() returns
 * the holder's single factory, while get() and newInstance() build a new repository on every call.
 */
package galnenor.settings.data;

import dagger.internal.Factory;

public final class ConflictingSettingsRepositoryImp_Factory implements Factory {
  @Override
  public ConflictingSettingsRepositoryImp get() {
    return newInstance();
  }

  public static ConflictingSettingsRepositoryImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConflictingSettingsRepositoryImp newInstance() {
    return new ConflictingSettingsRepositoryImp();
  }

  public static final class InstanceHolder {
    static final ConflictingSettingsRepositoryImp_Factory INSTANCE = new ConflictingSettingsRepositoryImp_Factory();

    private InstanceHolder() {
    }
  }
}
