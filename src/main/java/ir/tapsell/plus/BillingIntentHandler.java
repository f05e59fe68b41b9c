/*
 * Receives billing broadcast intents, checks each against the shared BillingServiceState and
 * routes it by its action suffix. An intent is dropped if it has no action or its "secure" extra
 * does not equal state.secureKey, and every intent is ignored once state.disposed is set. For sku
 * details, purchases and consume, the result is stored in a state field before the matching
 * CountDownLatch is counted down, so a thread waiting on that latch reads the stored value.
 * Purchase intents start ProxyBillingActivity from the activity held in state, while ping and
 * billing-support intents go to the pending objects referenced from state.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ir.myket.billingclient.util.ProxyBillingActivity;

import java.util.concurrent.CountDownLatch;

public final class BillingIntentHandler {
    /**
     * Shared with other billing code: the handler reads the key, prefix, latches, callbacks and
     * references from it and writes query results back into it.
     */
    public final BillingServiceState state;

    public BillingIntentHandler(BillingServiceState state) {
        this.state = state;
    }

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            BillingLogger.logError("action is null");
        } else if (!this.state.secureKey.equals(intent.getStringExtra("secure"))) {
            BillingLogger.logError("broadcastSecure key is not valid");
        } else if (!this.state.disposed) {
            // Every occurrence of the prefix is removed, leaving the suffix; with prefix
            // "com.app", "com.app.ping.iab" becomes ".ping.iab". A suffix not listed below reaches
            // default and is ignored.
            String replace = action.replace(this.state.actionPrefix, "");
            switch (replace) {
                case ".purchase.iab":
                    Bundle extras = intent.getExtras();
                    int responseCode = this.state.getResponseCode(extras);
                    // A nonzero code counts as failure: the purchase callback, if one is set, gets
                    // a null purchase and a BillingResult with that code, and no activity is
                    // started.
                    if (responseCode != 0) {
                        BillingLogger.logError("Unable to buy item, Error response: " + BillingClientImpl.getResponseMessage(responseCode));
                        BillingResult billingResult = new BillingResult(responseCode, "Unable to buy item");
                        ResultCallback2 resultCallback2 = this.state.purchaseCallback;
                        if (resultCallback2 == null) {
                            return;
                        }
                        resultCallback2.onResult(null, billingResult);
                        return;
                    }
                    Intent buyIntent = (Intent) extras.getParcelable("BUY_INTENT");
                    BillingServiceState billingServiceState = this.state;
                    // If no activity is held or it is already gone, the purchase flow stops here
                    // with no callback.
                    Activity activity = (Activity) (billingServiceState.activityRef == null ? null : billingServiceState.activityRef.get());
                    if (activity == null) {
                        return;
                    }
                    // The buy intent and the state's billingReceiver are passed to
                    // ProxyBillingActivity as extras.
                    Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
                    intent2.putExtra("BUY_INTENT", buyIntent);
                    intent2.putExtra("billing_receiver", this.state.billingReceiver);
                    activity.startActivity(intent2);
                    return;
                case ".skuDetail.iab":
                    // The bundle is stored before countDown so a waiter released by the latch sees
                    // it; with no latch the bundle is still kept.
                    this.state.skuDetailsBundle = intent.getExtras();
                    CountDownLatch countDownLatch = this.state.skuDetailLatch;
                    if (countDownLatch == null) {
                        return;
                    }
                    countDownLatch.countDown();
                    return;
                case ".ping.iab":
                    ConnectionRequest connectionRequest = (ConnectionRequest) (this.state.pingRequestRef == null ? null : this.state.pingRequestRef.get());
                    // Set even when no request is pending, so the ping is recorded regardless.
                    this.state.pingReceived = true;
                    if (connectionRequest == null) {
                        return;
                    }
                    // Binds using the app's own package name, wrapping the pending request's
                    // callback.
                    connectionRequest.client.connectionManager.bind(connectionRequest.client.context.getPackageName(), new ServiceConnectionWrapper(connectionRequest.callback));
                    return;
                case ".getPurchase.iab":
                    // Same store-then-release order as the sku detail case.
                    this.state.purchasesBundle = intent.getExtras();
                    CountDownLatch countDownLatch2 = this.state.purchaseLatch;
                    if (countDownLatch2 == null) {
                        return;
                    }
                    countDownLatch2.countDown();
                    return;
                case ".consume.iab":
                    // The extracted code is stored before the latch is released, as in the cases
                    // above.
                    this.state.consumeResult = this.state.extractResponseCode(intent);
                    CountDownLatch countDownLatch3 = this.state.consumeLatch;
                    if (countDownLatch3 == null) {
                        return;
                    }
                    countDownLatch3.countDown();
                    return;
                case ".billingSupport.iab":
                    Bundle extras2 = intent.getExtras();
                    extras2.getBoolean("subscriptionSupport");
                    ServiceConnectionWrapper serviceConnectionWrapper = (ServiceConnectionWrapper) (this.state.serviceWrapperRef == null ? null : this.state.serviceWrapperRef.get());
                    if (serviceConnectionWrapper != null) {
                        // The response code goes to the pending service wrapper only if one is
                        // still referenced; otherwise the intent has no effect.
                        serviceConnectionWrapper.deliverResponse(this.state.getResponseCode(extras2));
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
