/*
 * Callback that receives a payment transaction together with its billing result.
 */
package ir.tapsell.plus;

public interface ResultCallback2 {
    void onResult(PaymentTransaction paymentTransaction, BillingResult billingResult);
}
