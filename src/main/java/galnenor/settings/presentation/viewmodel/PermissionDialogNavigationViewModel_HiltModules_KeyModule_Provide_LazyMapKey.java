/*
 * Keeps PermissionDialogNavigationViewModel's fully qualified name as a string, next to a field of
 * that type, so both must change together on a rename.
 */
package galnenor.settings.presentation.viewmodel;

public final class PermissionDialogNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PermissionDialogNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.settings.presentation.viewmodel.PermissionDialogNavigationViewModel";
}
