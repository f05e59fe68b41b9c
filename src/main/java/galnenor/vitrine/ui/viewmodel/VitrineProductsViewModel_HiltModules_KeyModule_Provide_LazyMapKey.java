/*
 * Key-module counterpart holding the product list view model's fully qualified class name as a
 * string.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VitrineProductsViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel";
}
