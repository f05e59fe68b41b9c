/*
 * Injection contract for PurchaseProductBottomSheet; a Hilt component implements it to fill the
 * sheet's fields.
 */
package galnenor.vitrine.ui.dialog;

public interface PurchaseProductBottomSheet_GeneratedInjector {
  void injectPurchaseProductBottomSheet(PurchaseProductBottomSheet purchaseProductBottomSheet);
}
