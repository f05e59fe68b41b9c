/*
 * Stores the product list view model's fully qualified class name as a string key.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrineProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VitrineProductsViewModel keepFieldType;

  public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrineProductsViewModel";
}
