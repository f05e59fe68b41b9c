/*
 * Injection contract for PurchaseProductCouponBottomSheet; a Hilt component implements it to fill
 * the sheet's fields.
 */
package galnenor.vitrine.ui.dialog;

public interface PurchaseProductCouponBottomSheet_GeneratedInjector {
  void injectPurchaseProductCouponBottomSheet(
      PurchaseProductCouponBottomSheet purchaseProductCouponBottomSheet);
}
