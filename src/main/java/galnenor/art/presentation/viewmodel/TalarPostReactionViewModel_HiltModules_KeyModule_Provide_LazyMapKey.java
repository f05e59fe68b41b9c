/*
 * Stores TalarPostReactionViewModel's fully qualified class name as a string key, together with a
 * field of that type.
 */
package galnenor.art.presentation.viewmodel;

public final class TalarPostReactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "galnenor.art.presentation.viewmodel.TalarPostReactionViewModel";

  static TalarPostReactionViewModel keepFieldType;
}
