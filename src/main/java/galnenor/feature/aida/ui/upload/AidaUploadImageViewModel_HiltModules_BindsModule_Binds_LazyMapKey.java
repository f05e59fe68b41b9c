/*
 * Stores the view model's class name as a string key beside a field of that type.
 */
package galnenor.feature.aida.ui.upload;

public final class AidaUploadImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.feature.aida.ui.upload.AidaUploadImageViewModel";

  static AidaUploadImageViewModel keepFieldType;
}
