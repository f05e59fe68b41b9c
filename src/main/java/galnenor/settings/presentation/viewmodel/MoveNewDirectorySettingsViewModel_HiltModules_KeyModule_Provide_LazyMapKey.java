/*
 * Stores MoveNewDirectorySettingsViewModel's fully qualified class name as a public string, next
 * to a field of that type.
 */
package galnenor.settings.presentation.viewmodel;

public final class MoveNewDirectorySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.settings.presentation.viewmodel.MoveNewDirectorySettingsViewModel";

  static MoveNewDirectorySettingsViewModel keepFieldType;
}
