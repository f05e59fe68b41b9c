/*
 * Stores CropperViewModel's qualified class name as a lazy map key string.
 */
package galnenor.cropper.ui.viewmodel;

public final class CropperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.cropper.ui.viewmodel.CropperViewModel";

  static CropperViewModel keepFieldType;
}
