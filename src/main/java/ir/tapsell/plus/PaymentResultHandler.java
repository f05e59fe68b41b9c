/*
 * Turns purchase results from a billing client into PaymentResult values and hands them to the
 * session's purchaseCallback. A single transaction becomes Success carrying the transaction's two
 * string fields when billingResult.a() is true, Cancelled for code -1005, and Failed for any other
 * code. A batch emits one Success per transaction when billingResult.a() is true and sends nothing
 * otherwise.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import galnenor.account.domain.payment.PaymentResult;

public final class PaymentResultHandler implements os0, ps0 {
    /**
     * Supplies the purchaseCallback that receives every result; its value is read again on each
     * call, not cached here.
     */
    public final MyketPaymentClient session;

    public PaymentResultHandler(MyketPaymentClient myketPaymentClient2) {
        this.session = myketPaymentClient2;
    }

    @Override
    public void a(rs0 billingResult, tn1 paymentTransaction) {
        if (billingResult.a()) {
            Function1 function1 = this.session.purchaseCallback;
            String str = paymentTransaction.b;
            // requireNonNull throws before the callback runs if either string is null, so no
            // Success is ever sent with a missing value.
            Objects.requireNonNull(str);
            String str2 = paymentTransaction.c;
            Objects.requireNonNull(str2);
            function1.invoke(new PaymentResult.Success(str, str2));
        } else if (billingResult.a == -1005) {
            // -1005 is reported when the user cancelled the purchase
            this.session.purchaseCallback.invoke(PaymentResult.Cancelled.INSTANCE);
        } else {
            this.session.purchaseCallback.invoke(PaymentResult.Failed.INSTANCE);
        }
    }

    @Override
    public void a(rs0 billingResult, ow0 paymentBatch) {
        if (billingResult.a()) {
            // The unchecked cast needs paymentBatch.a() to return an ArrayList of tn1, or the loop
            // throws ClassCastException; an empty batch produces no callback.
            for (tn1 next : (ArrayList<tn1>) paymentBatch.a()) {
                Function1 function1 = this.session.purchaseCallback;
                String str = next.b;
                Objects.requireNonNull(str);
                String str2 = next.c;
                Objects.requireNonNull(str2);
                function1.invoke(new PaymentResult.Success(str, str2));
            }
        }
    }
}
