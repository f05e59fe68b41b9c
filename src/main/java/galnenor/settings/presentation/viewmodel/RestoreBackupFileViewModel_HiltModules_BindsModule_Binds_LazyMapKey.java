/*
 * Stores RestoreBackupFileViewModel's fully qualified name as a string, alongside a static field
 * of that type, and must track renames of the class.
 */
package galnenor.settings.presentation.viewmodel;

public final class RestoreBackupFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RestoreBackupFileViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel";
}
