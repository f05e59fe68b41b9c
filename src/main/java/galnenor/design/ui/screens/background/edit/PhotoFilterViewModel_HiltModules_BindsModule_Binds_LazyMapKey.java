/*
 * Holds PhotoFilterViewModel's fully qualified class name as a string key, alongside a static
 * field typed to that class.
 */
package galnenor.design.ui.screens.background.edit;

public final class PhotoFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.design.ui.screens.background.edit.PhotoFilterViewModel";

  static PhotoFilterViewModel keepFieldType;
}
