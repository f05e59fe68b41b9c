/*
 * Keeps ProductCommentsViewModel's fully qualified name as a plain string field; keepFieldType is
 * never assigned here.
 */
package galnenor.vitrine.ui.viewmodel;

public final class ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.ProductCommentsViewModel";

  static ProductCommentsViewModel keepFieldType;
}
