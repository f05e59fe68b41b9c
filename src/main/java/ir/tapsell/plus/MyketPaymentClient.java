/*
 * Implements PaymentClient over a qs0 instance held in billingClient. initPayment creates it,
 * reports Connecting and hands the status listener to a ClientCallback. startPayment then either
 * makes the purchase call on it or, when useDirectPurchase is false, opens a subscription URL
 * page. consumePurchase passes successful results to it, and destroyPayment drops it. initPayment
 * has to run before purchases, and startPayment calls it itself when no client exists.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.domain.payment.MarketConnectionStatus;
import galnenor.account.domain.payment.PaymentClient;
import galnenor.account.domain.payment.PaymentRequest;
import galnenor.account.domain.payment.PaymentResult;
import galnenor.account.presentation.ExtensionsKt;
import galnenor.analytics.AnalyticsEventType;
import galnenor.analytics.events.MarketConnectionFailedEvent;
import galnenor.analytics.services.AnalyticsService;
import galnenor.base.domain.model.GalnenorScreen;
import galnenor.base.domain.usecase.GalnenorNavigationUseCaseKt;

/**
 * Payment client over the Myket billing helper (qs0); a non-null billingClient is what counts as ready, and
 * destroyPayment clears it.
 */
public final class MyketPaymentClient implements PaymentClient {
    public qs0 billingClient;
    public final Context context;
    public final AnalyticsService analyticsService;
    /**
     * Starts as DefaultCallback(2), so a callback is set before onPurchased replaces it.
     */
    public Function1 purchaseCallback;
    /**
     * Set to true by each new initPayment. When false, startPayment opens the subscription page
     * instead of making the purchase call.
     */
    public boolean useDirectPurchase;
    /**
     * Passed as the listener to the purchase call in startPayment.
     */
    public final PaymentResultHandler purchaseUpdateListener;
    public final PaymentResultHandler consumeListener;

    public MyketPaymentClient(Context context, AnalyticsService analyticsService) {
        this.context = context;
        this.analyticsService = analyticsService;
        this.purchaseCallback = new DefaultCallback(2);
        this.useDirectPurchase = true;
        this.purchaseUpdateListener = new PaymentResultHandler(this);
        this.consumeListener = new PaymentResultHandler(this);
    }

    /**
     * Builds the subscription URL from the request id and coupon, resolves it to an Intent through
     * the shared navigator and starts it from the request's activity. No client connection is
     * involved.
     */
    public static void startSubscription(PaymentRequest paymentRequest) {
        paymentRequest.getActivity().startActivity(GalnenorNavigationUseCaseKt.getNavigator().navigateTo(paymentRequest.getActivity(), new GalnenorScreen.Url(ExtensionsKt.subscriptionUrl(paymentRequest.getId(), paymentRequest.getCoupon()))));
    }

    @Override
    public void consumePurchase(PaymentResult paymentResult) {
        PaymentResult.Success success;
        // Only a PaymentResult.Success is consumed; any other result, or a missing client, is
        // ignored without a report.
        if (paymentResult instanceof PaymentResult.Success) {
            success = (PaymentResult.Success) paymentResult;
        } else {
            success = null;
        }
        if (success != null) {
            qs0 billingClientImpl = this.billingClient;
            if (billingClientImpl != null) {
                billingClientImpl.j(new ClientCallback(18, success, this));
            }
        }
    }

    @Override
    public void destroyPayment() {
        // Any Throwable in the teardown is caught, so initPayment's failure path can call this
        // without guarding it. When it completes, billingClient is null and isClientReady returns
        // false.
        try {
            Result.Companion companion = Result.Companion;
            qs0 billingClientImpl = this.billingClient;
            if (billingClientImpl != null) {
                ir.myket.billingclient.util.a billingHelper = billingClientImpl.b;
                if (billingHelper != null) {
                    billingHelper.b(billingClientImpl.d);
                }
                billingClientImpl.c = true;
                billingClientImpl.d = null;
            }
            this.billingClient = null;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public void handleActivityResult(int i, int resultCode, Intent data) {
    }

    @Override
    public void initPayment(Function1 statusListener) {
        // Does nothing when a client already exists, so repeated calls neither reconnect nor
        // report Connecting again.
        if (this.billingClient == null) {
            this.useDirectPurchase = true;
            this.billingClient = new qs0(this.context);
            // Connecting is reported before m is called, so the listener sees it even if that call
            // throws.
            statusListener.invoke(MarketConnectionStatus.Connecting);
            try {
                qs0 billingClientImpl = this.billingClient;
                if (billingClientImpl != null) {
                    billingClientImpl.m(new ClientCallback(19, this, statusListener));
                    return;
                }
            } catch (Exception e) {
                // On an exception the event carries the message (empty if null), Integer.MAX_VALUE
                // and whether it was a SecurityException. The listener then gets Failed, and the
                // client is torn down so a later initPayment starts over.
                AnalyticsEventType analyticsEventType = AnalyticsEventType.MyketPayment;
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                analyticsService.logEvent(analyticsEventType, new MarketConnectionFailedEvent(message, Integer.MAX_VALUE, e instanceof SecurityException));
                statusListener.invoke(MarketConnectionStatus.Failed);
                destroyPayment();
                return;
            }
        }
    }

    @Override
    public boolean isClientReady() {
        // Ready only means a client object exists; initPayment sets it before the connection call
        // is made.
        return this.billingClient != null;
    }

    @Override
    public boolean isCouponSupported() {
        // Always false, though startSubscription still puts the request's coupon into the
        // subscription URL.
        return false;
    }

    @Override
    public void onPurchased(Function1 purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
    }

    @Override
    public void startPayment(PaymentRequest paymentRequest, Function1 statusListener) {
        Object result;
        // With a client present, statusListener is not used; it matters only on the connect path
        // below.
        if (isClientReady()) {
            if (this.useDirectPurchase) {
                try {
                    Result.Companion companion = Result.Companion;
                    qs0 billingClientImpl = this.billingClient;
                    Unit unit = null;
                    if (billingClientImpl != null) {
                        // A Throwable from this call is caught and wrapped in a failure Result, so
                        // startPayment does not throw for it.
                        billingClientImpl.h(paymentRequest.getActivity(), paymentRequest.getProductSkuId(), this.purchaseUpdateListener, paymentRequest.getUserPayload());
                        unit = Unit.INSTANCE;
                    }
                    result = unit;
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    result = ResultKt.createFailure(th);
                }
                return;
            }
            startSubscription(paymentRequest);
            return;
        }
        // Connect first; the payment is started again once the client is ready
        initPayment(new DeferredCallback(this, 14, statusListener, paymentRequest));
    }
}
