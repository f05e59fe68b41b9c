/*
 * Holds SearchTalarViewModel's fully qualified class name as a string key, plus a field of that
 * type.
 */
package galnenor.art.presentation.viewmodel;

public final class SearchTalarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "galnenor.art.presentation.viewmodel.SearchTalarViewModel";

  static SearchTalarViewModel keepFieldType;
}
