/*
 * Adapts a Kotlin one-argument lambda to a PurchaseProductBottomSheet call chosen by index. 0
 * reports verification with a Unit, 1 opens a RedirectApi, and 2 and 3 retry the purchase or the
 * verification with a Boolean. Any other index forwards a VitrinePaymentViewModel.State to
 * onPaymentStateChanged.
 */
package galnenor.vitrine.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.base.domain.model.RedirectApi;
import galnenor.vitrine.ui.viewmodel.VitrinePaymentViewModel;

public final class PurchaseSheetCallback implements Function1 {
    public final int index;
    public final PurchaseProductBottomSheet sheet;

    public PurchaseSheetCallback(PurchaseProductBottomSheet purchaseProductBottomSheet, int index) {
        this.index = index;
        this.sheet = purchaseProductBottomSheet;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                this.sheet.onVerified((Unit) p0);
                return Unit.INSTANCE;
            case 1:
                this.sheet.openRedirect((RedirectApi) p0);
                return Unit.INSTANCE;
            case 2:
                this.sheet.retryPurchase((Boolean) p0);
                return Unit.INSTANCE;
            case 3:
                this.sheet.retryVerify((Boolean) p0);
                return Unit.INSTANCE;
            // Index 4, higher ones and negative ones all end here; the argument must be a
            // VitrinePaymentViewModel.State.
            default:
                this.sheet.onPaymentStateChanged((VitrinePaymentViewModel.State) p0);
                return Unit.INSTANCE;
        }
    }
}
