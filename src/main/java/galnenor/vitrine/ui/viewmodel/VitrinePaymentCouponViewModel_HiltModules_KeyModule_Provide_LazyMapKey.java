/*
 * Keeps VitrinePaymentCouponViewModel's fully qualified class name as a string, next to an
 * unassigned static field of that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrinePaymentCouponViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static VitrinePaymentCouponViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel";
}
