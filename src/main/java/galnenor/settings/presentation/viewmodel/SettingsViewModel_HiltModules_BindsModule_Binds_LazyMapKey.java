/*
 * Records SettingsViewModel's fully qualified name as a string, with a static field of that type,
 * and must follow any rename.
 */
package galnenor.settings.presentation.viewmodel;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.settings.presentation.viewmodel.SettingsViewModel";
}
