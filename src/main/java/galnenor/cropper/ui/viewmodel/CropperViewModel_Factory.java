package galnenor.cropper.ui.viewmodel;

import ir.tapsell.plus.an1;

public final class CropperViewModel_Factory implements an1 {
  @Override
  public CropperViewModel get() {
    return newInstance();
  }

  public static CropperViewModel_Factory create() {
    // Holds no state, so one shared instance serves all callers; newInstance still builds a new
    // CropperViewModel each time.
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
