/*
 * Keeps ProductDownloadViewModel's fully qualified name as a plain string field; keepFieldType is
 * never assigned here.
 */
package galnenor.vitrine.ui.viewmodel;

public final class ProductDownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.ProductDownloadViewModel";

  static ProductDownloadViewModel keepFieldType;
}
