package galnenor.account.presentation.profile.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import galnenor.account.presentation.profile.viewmodel.PaymentViewModel;

/**
 * Observer for PaymentFragment. Variant 0 takes PaymentViewModel.State, variant 2 takes a Boolean,
 * and variant 1 and the default both take a List.
 */
public final class PaymentFragmentCallback implements Function1 {
    public final PaymentFragment fragment;
    public final int variant;

    public PaymentFragmentCallback(PaymentFragment paymentFragment, int i) {
        this.variant = i;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return PaymentFragment$registerObservers$1.a(this.fragment, (PaymentViewModel.State) obj);
            case 1:
                return PaymentFragment$registerObservers$1.b(this.fragment, (List) obj);
            case 2:
                // Unboxing throws on null, so variant 2 must never receive a null value.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return PaymentFragment$registerObservers$1.c(this.fragment, booleanValue);
            default:
                return PaymentFragment$registerOptionsClicks$1.a(this.fragment, (List) obj);
        }
    }
}
