/*
 * Keeps the EditTextViewModel type referenced and publishes its fully qualified class name as a
 * key.
 */
package galnenor.design.ui.screens.text.edit;

public final class EditTextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditTextViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.design.ui.screens.text.edit.EditTextViewModel";
}
