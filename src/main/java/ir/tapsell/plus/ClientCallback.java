package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import galnenor.account.domain.payment.MarketConnectionStatus;
import galnenor.account.domain.payment.PaymentResult;
import galnenor.analytics.AnalyticsEventType;
import galnenor.analytics.events.MarketConnectionFailedEvent;
import galnenor.analytics.events.MarketConnectionSucceedEvent;
import galnenor.analytics.services.AnalyticsService;

/**
 * The billing callbacks of MyketPaymentClient; kind 19 handles the setup result, kind 18 the
 * purchases queried for a consume.
 */
public final class ClientCallback implements qs0.SetupFinishedListener, ps0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClientCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(rs0 billingResult) {
        MyketPaymentClient myketPaymentClient = (MyketPaymentClient) this.first;
        Function1 function1 = (Function1) this.second;
        int responseCode = billingResult.a;
        AnalyticsService analyticsService = myketPaymentClient.analyticsService;
        if (!billingResult.a()) {
            analyticsService.logEvent(AnalyticsEventType.MyketPayment, new MarketConnectionFailedEvent(Objects.requireNonNull(billingResult.b), responseCode, false));
            // Response code 3 also turns off direct purchase and keeps the client, so startPayment
            // opens the subscription page. The caller is told Failed either way.
            if (responseCode == 3) {
                myketPaymentClient.useDirectPurchase = false;
                function1.invoke(MarketConnectionStatus.Failed);
                return;
            }
            function1.invoke(MarketConnectionStatus.Failed);
            myketPaymentClient.destroyPayment();
            return;
        }
        analyticsService.logEvent(AnalyticsEventType.MyketPayment, MarketConnectionSucceedEvent.INSTANCE);
        function1.invoke(MarketConnectionStatus.Success);
        // After a successful connection, purchases are queried and handed to consumeListener.
        qs0 billingClient = myketPaymentClient.billingClient;
        if (billingClient != null) {
            billingClient.j(myketPaymentClient.consumeListener);
        }
    }

    @Override
    public void a(rs0 billingResult, ow0 inventory) {
        PaymentResult.Success paymentResult = (PaymentResult.Success) this.first;
        MyketPaymentClient myketPaymentClient = (MyketPaymentClient) this.second;
        // A failed purchase query is ignored, and nothing is consumed.
        if (!billingResult.a()) {
            return;
        }
        for (tn1 purchase : (ArrayList<tn1>) inventory.a()) {
            // Only the purchase whose token equals the successful payment's token is consumed.
            qs0 billingClient = myketPaymentClient.billingClient;
            if (Objects.equals(purchase.c, paymentResult.getToken()) && billingClient != null) {
                billingClient.d(purchase, (consumed, consumeResult) -> {
                });
            }
        }
    }
}
