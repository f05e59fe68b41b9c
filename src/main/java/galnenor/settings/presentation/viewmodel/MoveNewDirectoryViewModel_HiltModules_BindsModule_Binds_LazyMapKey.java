/*
 * Holds MoveNewDirectoryViewModel's fully qualified name as a string, next to a static field of
 * that type, so the two must stay in step when the class is renamed or moved.
 */
package galnenor.settings.presentation.viewmodel;

public final class MoveNewDirectoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MoveNewDirectoryViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel";
}
