/*
 * Supplies CropperViewModel, which takes no dependencies, through one shared factory instance held
 * by InstanceHolder. get and newInstance each construct a fresh view model.
 */
package galnenor.cropper.ui.viewmodel;

import dagger.internal.Factory;

public final class CropperViewModel_Factory implements Factory {
  @Override
  public CropperViewModel get() {
    return newInstance();
  }

  public static CropperViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CropperViewModel newInstance() {
    return new CropperViewModel();
  }

  public static final class InstanceHolder {
    static final CropperViewModel_Factory INSTANCE = new CropperViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
