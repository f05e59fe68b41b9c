/*
 * Key-module counterpart holding the report view model's fully qualified class name as a string.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineReportProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VitrineReportProductViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineReportProductViewModel";
}
