/*
 * Click listener for recycler-view items that forwards the clicked item and its position to one of
 * two static handlers on PaymentFragment, chosen by mode.
 */
package ir.tapsell.plus;

import galnenor.account.domain.model.SubscriptionPayment;
import galnenor.account.presentation.SubscriptionOption;
import galnenor.account.presentation.profile.fragment.PaymentFragment;
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick;

public final class PaymentItemClickListener implements RecyclerViewItemClick.RecyclerViewItemClickListener {

    public final int mode;
    public final PaymentFragment fragment;

    public PaymentItemClickListener(PaymentFragment paymentFragment, int i) {
        this.mode = i;
        this.fragment = paymentFragment;
    }

    @Override // galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
    public final void onItemClick(Object obj, int i) {
        int i2 = this.mode;
        PaymentFragment paymentFragment = this.fragment;
        // Mode 0 treats the item as a SubscriptionOption; any other mode treats it as a
        // SubscriptionPayment, and an item of the other type fails with ClassCastException.
        switch (i2) {
            case 0:
                PaymentFragment.onSubscriptionOptionClick(paymentFragment, (SubscriptionOption) obj, i);
                return;
            default:
                PaymentFragment.onSubscriptionPaymentClick(paymentFragment, (SubscriptionPayment) obj, i);
                return;
        }
    }
}
