/*
 * Callback on a purchase-verification sheet. Variant 0 ignores its argument and dismisses the
 * sheet, and any other variant asks the sheet's view model to retry verification.
 */
package galnenor.account.presentation.profile.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.domain.payment.PaymentResult;

public final class VerifyPurchaseSheetCallback implements Function1 {
    public final VerifyPurchaseBottomSheet sheet;
    public final int variant;

    public VerifyPurchaseSheetCallback(VerifyPurchaseBottomSheet verifyPurchaseBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = verifyPurchaseBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            default:
                // The argument must be a non-null Boolean, or the cast or unboxing throws before
                // the retry runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.sheet.getViewModel().retryVerifyPurchase();
                return Unit.INSTANCE;
        }
    }
}
