/*
 * Kotlin callback that sends one argument to a static handler on PurchaseProductBottomSheet and
 * returns that handler's result. Selectors 0 and 1 expect a MarketConnectionStatus, for purchase
 * connection status and for status changes. Selector 2 expects the upgrade View, and any other
 * selector expects the purchase View. An argument of the wrong type throws ClassCastException at
 * the cast.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.vitrine.payment.MarketConnectionStatus;
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet;

public final class PurchaseSheetAction implements Function1 {
    public final int selector;
    public final PurchaseProductBottomSheet sheet;

    public PurchaseSheetAction(PurchaseProductBottomSheet purchaseProductBottomSheet, int i) {
        this.selector = i;
        this.sheet = purchaseProductBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        PurchaseProductBottomSheet purchaseProductBottomSheet = this.sheet;
        switch (i) {
            case 0:
                return PurchaseProductBottomSheet.onPurchaseConnectionStatus(purchaseProductBottomSheet, (MarketConnectionStatus) obj);
            case 1:
                return PurchaseProductBottomSheet.onConnectionStatusChanged(purchaseProductBottomSheet, (MarketConnectionStatus) obj);
            case 2:
                return PurchaseProductBottomSheet.onUpgradeClicked(purchaseProductBottomSheet, (View) obj);
            default:
                return PurchaseProductBottomSheet.onPurchaseClicked(purchaseProductBottomSheet, (View) obj);
        }
    }
}
