/*
 * Holds the same class-name key as the BindsModule key holder, here tied to the KeyModule's
 * provide method.
 */
package galnenor.feature.aida.ui.upload;

public final class AidaUploadImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.feature.aida.ui.upload.AidaUploadImageViewModel";

  static AidaUploadImageViewModel keepFieldType;
}
