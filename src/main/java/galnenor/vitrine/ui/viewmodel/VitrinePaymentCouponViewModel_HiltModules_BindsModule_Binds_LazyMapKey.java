/*
 * Keeps VitrinePaymentCouponViewModel's fully qualified class name, beside an unassigned static
 * field declared with that type.
 */
package galnenor.vitrine.ui.viewmodel;

public final class VitrinePaymentCouponViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static VitrinePaymentCouponViewModel keepFieldType;
   public static String lazyClassKeyName = "galnenor.vitrine.ui.viewmodel.VitrinePaymentCouponViewModel";
}
