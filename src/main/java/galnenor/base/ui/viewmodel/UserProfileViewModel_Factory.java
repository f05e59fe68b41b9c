/*
 * Builds UserProfileViewModel, which needs no dependencies. create always returns the one factory
 * held in InstanceHolder, while each get call constructs a fresh view model through newInstance.
 */
package galnenor.base.ui.viewmodel;

import dagger.internal.Factory;

public final class UserProfileViewModel_Factory implements Factory {
  @Override
  public UserProfileViewModel get() {
    return newInstance();
  }

  public static UserProfileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileViewModel newInstance() {
    return new UserProfileViewModel();
  }

  public static final class InstanceHolder {
    static final UserProfileViewModel_Factory INSTANCE = new UserProfileViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
