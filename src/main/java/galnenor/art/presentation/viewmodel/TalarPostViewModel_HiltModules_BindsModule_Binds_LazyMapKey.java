/*
 * Keeps TalarPostViewModel's fully qualified class name as a string key, with a field of that
 * type.
 */
package galnenor.art.presentation.viewmodel;

public final class TalarPostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "galnenor.art.presentation.viewmodel.TalarPostViewModel";

  static TalarPostViewModel keepFieldType;
}
