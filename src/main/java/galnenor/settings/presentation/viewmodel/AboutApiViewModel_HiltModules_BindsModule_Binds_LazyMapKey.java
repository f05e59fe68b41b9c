/*
 * Stores AboutApiViewModel's fully qualified class name as a string, next to a field of that type.
 */
package galnenor.settings.presentation.viewmodel;

public final class AboutApiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.settings.presentation.viewmodel.AboutApiViewModel";

  static AboutApiViewModel keepFieldType;
}
