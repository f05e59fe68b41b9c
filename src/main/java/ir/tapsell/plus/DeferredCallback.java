package ir.tapsell.plus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.domain.payment.MarketConnectionStatus;
import galnenor.account.domain.payment.PaymentRequest;

/**
 * MyketPaymentClient.startPayment's connection listener: starts the purchase once the connection
 * reports Success, then hands the status on to the caller's listener.
 */
public final class DeferredCallback implements Function1 {
    public final MyketPaymentClient client;
    public final int kind;
    public final Function1 statusListener;
    public final PaymentRequest paymentRequest;

    public DeferredCallback(MyketPaymentClient client, int kind, Function1 statusListener, PaymentRequest paymentRequest) {
        this.client = client;
        this.kind = kind;
        this.statusListener = statusListener;
        this.paymentRequest = paymentRequest;
    }

    @Override
    public Object invoke(Object status) {
        if (status == MarketConnectionStatus.Success) {
            // A failure while launching the purchase flow is swallowed; the listener still hears
            // Success.
            try {
                qs0 billingClient = this.client.billingClient;
                if (billingClient != null) {
                    billingClient.h(this.paymentRequest.getActivity(), this.paymentRequest.getProductSkuId(), this.client.purchaseUpdateListener, this.paymentRequest.getUserPayload());
                }
            } catch (Throwable ignored) {
            }
        }
        this.statusListener.invoke(status);
        return Unit.INSTANCE;
    }
}
