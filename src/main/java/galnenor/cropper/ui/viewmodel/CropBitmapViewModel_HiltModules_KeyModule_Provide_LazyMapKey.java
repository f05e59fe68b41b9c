/*
 * Stores CropBitmapViewModel's qualified class name as a lazy map key string.
 */
package galnenor.cropper.ui.viewmodel;

public final class CropBitmapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.cropper.ui.viewmodel.CropBitmapViewModel";

  static CropBitmapViewModel keepFieldType;
}
