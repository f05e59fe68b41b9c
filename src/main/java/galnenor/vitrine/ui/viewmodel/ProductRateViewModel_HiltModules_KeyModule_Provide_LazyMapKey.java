/*
 * Keeps ProductRateViewModel's fully qualified class name as a string, next to an unassigned
 * static field of that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class ProductRateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static ProductRateViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.ProductRateViewModel";
}
