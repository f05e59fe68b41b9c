/*
 * Keeps SearchTalarViewModel's fully qualified class name as a string key, with a field of that
 * type.
 */
package galnenor.art.presentation.viewmodel;

public final class SearchTalarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "galnenor.art.presentation.viewmodel.SearchTalarViewModel";

  static SearchTalarViewModel keepFieldType;
}
