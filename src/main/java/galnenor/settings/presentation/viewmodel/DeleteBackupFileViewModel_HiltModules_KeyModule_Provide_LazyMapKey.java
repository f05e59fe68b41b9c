/*
 * Stores DeleteBackupFileViewModel's fully qualified class name as a string, next to a field of
 * that type.
 */
package galnenor.settings.presentation.viewmodel;

public final class DeleteBackupFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.settings.presentation.viewmodel.DeleteBackupFileViewModel";

  static DeleteBackupFileViewModel keepFieldType;
}
