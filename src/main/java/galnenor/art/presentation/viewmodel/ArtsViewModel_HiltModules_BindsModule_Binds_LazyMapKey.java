/*
 * Keeps ArtsViewModel's fully qualified name as a string next to a field typed to that class.
 */
package galnenor.art.presentation.viewmodel;

public final class ArtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArtsViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.art.presentation.viewmodel.ArtsViewModel";
}
