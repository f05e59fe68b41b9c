/*
 * Stores ReportArtViewModel's fully qualified class name as a string key, beside a field of that
 * type.
 */
package galnenor.art.presentation.viewmodel;

public final class ReportArtViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "galnenor.art.presentation.viewmodel.ReportArtViewModel";

  static ReportArtViewModel keepFieldType;
}
