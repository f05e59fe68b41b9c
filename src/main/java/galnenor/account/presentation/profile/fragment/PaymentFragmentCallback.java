/*
 * Routes payment data into a PaymentFragment, with the variant choosing the target. Variant 0
 * renders a PaymentViewModel.State, 1 replaces the payment items, and 2 reloads them with a flag.
 * Variant 3 or any other value updates the subscription options.
 */
package galnenor.account.presentation.profile.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.PaymentViewModel;

public final class PaymentFragmentCallback implements Function1 {
    public final PaymentFragment fragment;
    public final int variant;

    public PaymentFragmentCallback(PaymentFragment paymentFragment, int variant) {
        this.variant = variant;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.fragment.renderPaymentState((PaymentViewModel.State) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.updatePaymentItems((List) obj);
                return Unit.INSTANCE;
            case 2:
                // Needs a non-null Boolean, because a null fails on unboxing before the fragment
                // is called.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.fragment.reloadPaymentItems(booleanValue);
                return Unit.INSTANCE;
            default:
                this.fragment.updateSubscriptionOptions((List) obj);
                return Unit.INSTANCE;
        }
    }
}
