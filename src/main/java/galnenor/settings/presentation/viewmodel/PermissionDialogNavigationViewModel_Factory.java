/*
 * Creates PermissionDialogNavigationViewModel, whose constructor takes no arguments. Because the
 * factory therefore holds no state, create() returns one shared instance kept in InstanceHolder.
 */
package galnenor.settings.presentation.viewmodel;

import dagger.internal.Factory;

public final class PermissionDialogNavigationViewModel_Factory implements Factory {
  @Override
  public PermissionDialogNavigationViewModel get() {
    // Only the factory is shared, and each get() still builds a new view model through
    // newInstance.
    return newInstance();
  }

  public static PermissionDialogNavigationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionDialogNavigationViewModel newInstance() {
    return new PermissionDialogNavigationViewModel();
  }

  public static final class InstanceHolder {
    static final PermissionDialogNavigationViewModel_Factory INSTANCE = new PermissionDialogNavigationViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
